/*
 * Binds each recipe to the item_text row by putting its title in the text view; the data and the
 * click handling come from the caller through the base adapter.
 */
package com.evnora.decnt.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnora.decnt.entity.CaipuEntity;
import com.evnora.reight.R;

public class RecipeAdapter extends BaseQuickAdapter<CaipuEntity, BaseViewHolder> {

    public RecipeAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CaipuEntity item) {
        holder.setText(R.id.text, item.getTitle());
    }
}
