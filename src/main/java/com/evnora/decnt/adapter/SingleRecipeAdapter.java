/*
 * Binds each food to the item_text row as its name, two spaces, its calories and the per-100 g
 * unit.
 */
package com.evnora.decnt.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnora.decnt.entity.FoodEntity;
import com.evnora.reight.R;

/**
 * The foods of one type, each with its calories.
 */
public class SingleRecipeAdapter extends BaseQuickAdapter<FoodEntity, BaseViewHolder> {

    public SingleRecipeAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FoodEntity item) {
        // The FOODS row {"坚果", "核桃", "646"} yields "核桃  646 千卡/100克", the text the calorie test
        // expects.
        holder.setText(R.id.text, item.getName() + "  " + item.getCalories() + " 千卡/100克");
    }
}
