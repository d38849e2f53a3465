/*
 * Shows a list of score records followed by one footer row. getItemCount adds a position past the
 * data, getItemViewType marks that position as the footer, and onCreateViewHolder inflates the
 * footer or item layout to match. onBindViewHolder fills item rows with a type label and icon, the
 * record time, the score's absolute value and a plus or minus icon, and leaves the footer as
 * inflated. Item views are found through ButterKnife when each ItemViewHolder is created.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.TScoreRecord;

import java.util.List;

public class ScoreHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TScoreRecord> mDatas;
    private Context mcontext;
    private LayoutInflater mInflater;
    /**
     * View-type codes: every data position is an item row, and the one position after the data is
     * the footer.
     */
    final int ScoreHistoryItem = 1;
    final int ScoreHistoryFooter = 2;

    public ScoreHistoryAdapter(Context context, List<TScoreRecord> datas) {
        mDatas = datas;
        this.mcontext = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        // One extra position for the footer; an empty list still yields one row, the footer alone.
        return mDatas.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // With three records, positions 0 to 2 are items and position 3 is the footer.
        if (position == mDatas.size()) {
            return ScoreHistoryFooter;
        }
        return ScoreHistoryItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ScoreHistoryFooter) {
            View view = mInflater.inflate(R.layout.me_score_historyfooter, parent, false);
            return new ScoreHistoryAdapter.FooterViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.me_score_historyitem, parent, false);
            return new ScoreHistoryAdapter.ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer only needs casting; nothing is bound to it.
        if (position == mDatas.size()) {
            ScoreHistoryAdapter.FooterViewHolder FooterViewHolder = (ScoreHistoryAdapter.FooterViewHolder) holder;
        } else {
            ScoreHistoryAdapter.ItemViewHolder ItemViewHolder = (ScoreHistoryAdapter.ItemViewHolder) holder;
            TScoreRecord tscorerecord = mDatas.get(position);
            // A null record binds nothing, so the row keeps what it last showed.
            if (tscorerecord != null) {
                //类型1是签到 2是上传 3是下载
                if (tscorerecord.getSrecordtype().intValue() == 1){
                    // A type other than 1, 2 or 3 sets neither label nor icon, leaving those from
                    // a recycled row.
                    ItemViewHolder.scoretype.setText("签到");
                    ItemViewHolder.scoretypeimg.setImageResource(R.mipmap.me_score_list_qiandao);
                }else if (tscorerecord.getSrecordtype().intValue() == 2){
                    ItemViewHolder.scoretype.setText("上传");
                    ItemViewHolder.scoretypeimg.setImageResource(R.mipmap.me_score_list_shangchuan);
                }else if (tscorerecord.getSrecordtype().intValue() == 3){
                    ItemViewHolder.scoretype.setText("下载");
                    ItemViewHolder.scoretypeimg.setImageResource(R.mipmap.me_score_list_xiazai);
                }


                ItemViewHolder.scoretime.setText(tscorerecord.getSrecordtime());
                // The number is shown without sign and the icon carries it: -5 shows 5 with the
                // minus icon, 8 shows 8 with the plus icon, and 0 gets the minus icon since only
                // values above zero get plus.
                ItemViewHolder.scorenum.setText(""+Math.abs(tscorerecord.getSrecordscore().intValue()));
                if(tscorerecord.getSrecordscore().intValue() > 0){
                    ItemViewHolder.scorezj.setImageResource(R.mipmap.me_score_list_add);
                }else {
                    ItemViewHolder.scorezj.setImageResource(R.mipmap.me_score_list_jian);
                }
            }

        }

    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its fields are filled by the generated ItemViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);//ButterKnife绑定当前View
        }
        @BindView(R.id.scoretypeimg)
        ImageView scoretypeimg;
        @BindView(R.id.scoretype)
        TextView scoretype;
        @BindView(R.id.scoretime)
        TextView scoretime;
        @BindView(R.id.scorenum)
        TextView scorenum;
        @BindView(R.id.scorezj)
        ImageView scorezj;

    }


}
