/*
 * Shows a grid of city names split by letter headings: titles maps list positions to heading text,
 * and every other position is a city from mDatas. getItemCount adds both counts, and
 * getItemViewType and the span lookup treat heading positions as full-width rows. onBindViewHolder
 * converts a city's list position back to its mDatas index by subtracting the headings before it.
 * Taps go to citySelectListener, which must be set before any click because neither handler checks
 * it for null.
 */
package com.quavinia.shortvideo.business.cityselect.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.cityselect.listener.CitySelectListener;
import com.quavinia.shortvideo.business.cityselect.model.CityModel;

import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CityModel> mDatas;

    /**
     * 索引的位置与标题的集合
     */
    private SparseArray<String> titles;

    private CitySelectListener citySelectListener;

    public void setCitySelectListener(CitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    public CitySelectAdapter(Context mContext, List<CityModel> mDatas, SparseArray<String> titles){
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.titles = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a city cell; the heading type 0 and the first-row type -1 both get the heading
        // layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_select, parent, false);
            return new CityViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_select_tittle, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(isTittle(position)){
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.tvItemTittle.setText(titles.get(position));
            // Only position 0 reports type -1, so only the first heading hides its re-position
            // area and wires it to onRePositon.
            if(this.getItemViewType(position) == -1){
                titleViewHolder.rlRePosition.setVisibility(View.GONE);
                titleViewHolder.rlRePosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        citySelectListener.onRePositon();
                    }
                });
            }
            return;
        }
        // 将列表位置换算为数据下标（减去其前面的标题数）
        for (int i = 0; i < titles.size(); i++) {
            int key = titles.keyAt(i);
            // Example with headings at 0, 3 and 7: position 9 is past the last heading and becomes
            // 9 - 3 = 6, while position 5 fails 0 < 5 < 3, then passes 3 < 5 < 7 at i = 1 and
            // becomes 5 - 2 = 3, the fourth city.
            if(position > titles.keyAt(titles.size() - 1)){
                position = position - titles.size();
                break;
            }
            if (key < position && position < titles.keyAt(i + 1)) {
                position -= (i + 1);
                break;
            }
        }

        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        cityViewHolder.tvCity.setText(mDatas.get(position).getCity_name());
        // Copied into a final local so the click listener captures the converted index, not the
        // list position.
        final int dataIndex = position;
        cityViewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                citySelectListener.onCitySelect(mDatas.get(dataIndex));
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast requires the RecyclerView to use a GridLayoutManager and fails for any other
        // layout manager.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headings take the whole row so each letter group starts on a new line; cities
                // take one cell each.
                if (isTittle(position)) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Each heading occupies its own list position in addition to the cities.
        return mDatas.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked before the heading lookup, so it gets -1 even though it is also a
        // heading.
        if(position == 0){
            return -1;
        }
        if(isTittle(position)){
            return 0;
        }

        return 1;
    }

    //判断是否是首字母
    private boolean isTittle(int position) {
        // A position is a heading exactly when titles has a key for it.
        String title = titles.get(position);
        return title != null;
    }

    class CityViewHolder extends RecyclerView.ViewHolder {

        TextView tvCity;

        public CityViewHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tvCity);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemTittle;

        private RelativeLayout rlRePosition;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tvItemTittle = itemView.findViewById(R.id.tvItemTittle);
            rlRePosition = itemView.findViewById(R.id.rlRePosition);
        }

    }
}
