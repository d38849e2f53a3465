/*
 * Binds a ChatInputLayout to views inside a source view with ButterKnife. The constructor finds
 * each required view by id, stores the typed views in the target's fields, and attaches debounced
 * click listeners that call the target's handler methods. unbind reverses this by nulling those
 * fields and detaching every listener, and it may run only once per binding.
 */
package com.dorronia.saitong.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezreal.audiorecordbutton.AudioRecordButton;
import com.ezreal.emojilibrary.ExpressLayout;
import com.dorronia.saitong.R;

public class ChatInputLayout_ViewBinding implements Unbinder {
  private ChatInputLayout target;

  /**
   * Each view that gets a listener is kept in one of these fields so unbind can detach it. For the
   * image and camera layouts this is the only reference.
   */
  private View view2131230899;

  private View view2131230896;

  private View view2131230901;

  private View view2131231157;

  private View view2131230928;

  private View view2131230925;

  @UiThread
  public ChatInputLayout_ViewBinding(ChatInputLayout target) {
    // Uses the target itself as the root to search when no separate source view is given.
    this(target, target);
  }

  @UiThread
  public ChatInputLayout_ViewBinding(final ChatInputLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // so a layout missing any bound id fails at binding time. castView likewise throws on a wrong
    // type.
    view = Utils.findRequiredView(source, R.id.iv_input_type, "field 'mIvInputType' and method 'clickInputTypeBtn'");
    target.mIvInputType = Utils.castView(view, R.id.iv_input_type, "field 'mIvInputType'", ImageView.class);
    view2131230899 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable runs, so a rapid second tap does not call the handler again. The view argument is
    // unused.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInputTypeBtn();
      }
    });
    // These views only get a type-checked assignment and no listener.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_chat_message, "field 'mEtInput'", EditText.class);
    target.mBtnAudioRecord = Utils.findRequiredViewAsType(source, R.id.btn_audio_record, "field 'mBtnAudioRecord'", AudioRecordButton.class);
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'mIvExpress' and method 'clickExpressBtn'");
    target.mIvExpress = Utils.castView(view, R.id.iv_expression, "field 'mIvExpress'", ImageView.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExpressBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'clickMoreBtn'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_send, "field 'mBtnSend' and method 'sendTextMessage'");
    target.mBtnSend = Utils.castView(view, R.id.tv_btn_send, "field 'mBtnSend'", TextView.class);
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTextMessage();
      }
    });
    target.mExtensionLayout = Utils.findRequiredViewAsType(source, R.id.layout_extension, "field 'mExtensionLayout'", RelativeLayout.class);
    target.mExpressLayout = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'mExpressLayout'", ExpressLayout.class);
    // Looked up only to attach a listener; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.layout_image, "method 'selectPhoto'");
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camera, "method 'startCamera'");
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCamera();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatInputLayout target = this.target;
    // target is cleared first, so a second unbind call throws instead of reaching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvInputType = null;
    target.mEtInput = null;
    target.mBtnAudioRecord = null;
    target.mIvExpress = null;
    target.mIvMore = null;
    target.mBtnSend = null;
    target.mExtensionLayout = null;
    target.mExpressLayout = null;

    // Removing each listener drops the view's reference, through the anonymous listener, back to
    // target. The field is then cleared.
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
  }
}
