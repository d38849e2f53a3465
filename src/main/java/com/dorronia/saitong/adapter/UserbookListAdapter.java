/*
 * Shows a friend list in a RecyclerView with a search header at the top and a footer at the bottom
 * around the friend rows. Positions are shifted by one for the header, so the row at position p
 * shows friend p−1. Each edit in the search box is posted to the event bus. The header buttons and
 * friend rows report clicks to an optional listener. A row shows its first-letter label only when
 * its letter differs from the row before it.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.utils.ImageUrlUtils;

import java.util.List;

/**
 * 好友列表的adapter
 */
public class UserbookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ImageLoader imageLoader;
    AppComponent appComponent;
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    final int UserbookHeader = 0;
    final int UserbookItem = 1;
    final int UserbookFooter = 2;
    private LayoutInflater mInflater;
    private Context mcontext;
    private List<FriendBean> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public UserbookListAdapter(Context context, List<FriendBean> datas){
        mDatas = datas;
        mcontext = context;
        mInflater = LayoutInflater.from(context);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header and one for the footer. With 3 friends there are 5 rows: 0
        // is the header, 1–3 are friends and 4 is the footer.
        return mDatas.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return UserbookHeader;
        }
        // The last position (size + 1) is the footer. With an empty list the footer is at position
        // 1, right after the header.
        if (position == mDatas.size() + 1) {
            return UserbookFooter;
        }
        return UserbookItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == UserbookHeader) {
            return new HeaderViewHolder(mInflater.inflate(R.layout.main_list_search,
                    parent, false));
        }
        if (viewType == UserbookFooter) {
            return new FooterViewHolder(mInflater.inflate(R.layout.main_list_search_footer,
                    parent, false));
        }

        return new ItemViewHolder(mInflater.inflate(R.layout.main_list_item,
                parent, false));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (position==0) {
            HeaderViewHolder holder1 = (HeaderViewHolder) holder;
            holder1.searchText.setInputType(InputType.TYPE_CLASS_TEXT);
            // A rebound header keeps the same EditText. Removing tw first stops the watcher from
            // being added twice, which would post each edit twice.
            holder1.searchText.removeTextChangedListener(tw);
            holder1.searchText.addTextChangedListener(tw);
            // The IME action moves focus to the next view below, if any. Returning true consumes
            // the action.
            holder1.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    View view = textView.focusSearch(View.FOCUS_DOWN);
                    if (view != null) {
                        view.requestFocus(View.FOCUS_DOWN);
                    }
                    return true;
                }
            });
            // Header clicks are reported as "add" for the new-friend button and "group" for group
            // chat. They are wired only if a listener was set before this bind.
            if(mOnItemClickListener!=null){
                holder1.friendnew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onHeaderClick(v, "add");
                    }
                });
                holder1.groupchat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onHeaderClick(v, "group");
                    }
                });
            }
        } else if (position == mDatas.size() + 1) {
            FooterViewHolder holder1 = (FooterViewHolder) holder;
        } else {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Takes away the header row to get the index into mDatas. The click handler receives
            // this index, not the adapter position.
            final int pos = position - 1;
            FriendBean bean = mDatas.get(pos);
            String url = ImageUrlUtils.getAllUrl(bean.getHeadportrait());
            // Shows the default head first, so a recycled row is reset even when url is null.
            ImageUrlUtils.showDefaultHead(mcontext, holder1.headurl);
            if(url!=null){
                imageLoader.loadImage(mcontext, ImageConfigImpl.builder()
                        .url(url)
                        .imageView(holder1.headurl)
                        .imageRadius(60)
                        .placeholder(R.mipmap.ic_head_default)
                        .errorPic(R.mipmap.ic_head_default)
                        .build());
            }
            holder1.nameTextView.setText(bean.getNickname());
            holder1.firstCharTextView.setText(bean.getFirstChar());

            // The first friend always shows its letter. After that, the letter shows only when it
            // changes. For first chars A, A, B the labels are shown, hidden and shown. Grouping is
            // right only if mDatas is sorted by first char, and getFirstChar must not return null
            // here.
            if (pos == 0) {
                holder1.firstCharLayout.setVisibility(View.VISIBLE);
            } else {
                FriendBean previous = mDatas.get(pos - 1);
                if (bean.getFirstChar().equals(previous.getFirstChar())) {
                    holder1.firstCharLayout.setVisibility(View.GONE);
                } else {
                    holder1.firstCharLayout.setVisibility(View.VISIBLE);
                }
            }

            if (mOnItemClickListener != null) {
                //为ItemView设置监听器
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, pos);
                    }
                });
            }
        }

    }

    /**
     * Shared by every header bind. After each edit it posts the whole search text as a String on
     * the event bus.
     */
    TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            EventBusManager.getInstance().post(s.toString());
        }
    };

    /**
     * Has effect only for rows bound after this call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    //item 点击监听器
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);

        void onHeaderClick(View view,String type);
    }


    /**
     * Row of one friend, with the head, the name and the first-letter section label.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.listimg)
        ImageView headurl;

        @BindView(R.id.listname)
        TextView nameTextView;

        @BindView(R.id.firstCharTextView)
        TextView firstCharTextView;

        @BindView(R.id.firstCharLayout)
        RelativeLayout firstCharLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Top row holding the search box and the new-friend and group-chat buttons.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.listsearch)
        EditText searchText;

        @BindView(R.id.friendnew)
        LinearLayout friendnew;

        @BindView(R.id.groupchat)
        LinearLayout groupchat;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Bottom row. It has no bound views, and onBindViewHolder sets nothing on it.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

    }
}
