/*
 * Shows users in a RecyclerView with one data-bound row per UserEntity; setData swaps in a new
 * list and redraws every row, and each bind gives its row's user to that row's binding.
 */
package com.ralrimex.taskone.ui.questionnaire;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemUserListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The people who answered, or did not answer, a safety-check questionnaire.
 */
public class QuestionnaireResponderListAdapter extends BaseAdapter<QuestionnaireResponderListAdapter.UserViewHolder, UserEntity> {

    private final QuestionnaireResponderListCallback callback;
    private List<UserEntity> items = new ArrayList<>();

    public QuestionnaireResponderListAdapter(QuestionnaireResponderListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<UserEntity> data) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null;
        // a non-null list is kept as given, not copied.
        this.items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemUserListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Applies the binding at once instead of on the next frame, so a recycled row is measured
        // and drawn with this user's values rather than the previous ones.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can set the item without looking views up again.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        final ItemUserListBinding binding;

        UserViewHolder(ItemUserListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
