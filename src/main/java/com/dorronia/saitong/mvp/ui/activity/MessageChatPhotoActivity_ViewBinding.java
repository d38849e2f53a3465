/*
 * Binds the image viewer's photo view to its field and to imgclick in one lookup, because the same
 * view both shows the image and closes the screen. The view is cast to TouchImageView. If the
 * layout holds another type, the cast throws an exception that names the field.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;
import com.dorronia.saitong.widget.TouchImageView;

public class MessageChatPhotoActivity_ViewBinding implements Unbinder {
  private MessageChatPhotoActivity target;

  private View view2131230999;

  @UiThread
  public MessageChatPhotoActivity_ViewBinding(MessageChatPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageChatPhotoActivity_ViewBinding(final MessageChatPhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.photo_img, "field 'photoimg' and method 'imgclick'");
    target.photoimg = Utils.castView(view, R.id.photo_img, "field 'photoimg'", TouchImageView.class);
    // The view is also kept in its own field so that unbind can still detach the listener after
    // clearing target.photoimg.
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageChatPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching the released activity
    // again.
    this.target = null;

    target.photoimg = null;

    view2131230999.setOnClickListener(null);
    view2131230999 = null;
  }
}
