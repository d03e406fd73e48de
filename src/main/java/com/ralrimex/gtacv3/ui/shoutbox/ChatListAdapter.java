/*
 * Adapts shoutbox chat entries to a RecyclerView, choosing one of three item layouts per entry.
 * getItemViewType returns a layout resource id, and onCreateViewHolder inflates that id through
 * data binding. The holder binds the entry and, for image and video layouts, routes taps to the
 * shared ChatListCallback. setData replaces the whole list, and addItem appends one entry unless
 * its id is already present; both refresh every row.
 */
package com.ralrimex.gtacv3.ui.shoutbox;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.gtacv3.R;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.ShoutboxChatEntity;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends BaseAdapter<ChatListAdapter.ChatViewHolder, ShoutboxChatEntity> {

    private final static String TAG = ChatListAdapter.class.getSimpleName();

    /**
     * Starts empty so the count and lookups work before setData. After setData it is the caller's
     * own list object, and addItem appends to that same list.
     */
    private List<ShoutboxChatEntity> commentList = new ArrayList<>();
    private final ChatListCallback chatListCallback;

    static class ChatViewHolder extends RecyclerView.ViewHolder{

        ViewDataBinding binding;
        /**
         * Layout resource id this holder was inflated from; onBind uses it to decide which click
         * target to wire.
         */
        int viewType;
        ChatListCallback callback;

        public static ChatViewHolder create(LayoutInflater inflater, ViewGroup parent, ChatListCallback callback, int viewType) {

            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

            return new  ChatViewHolder(binding, callback, viewType);
        }

        public ChatViewHolder(ViewDataBinding binding, ChatListCallback callback, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            this.callback = callback;
        }

        public void onBind(ShoutboxChatEntity commentEntity) {
            // generated binding variable id of the comment in the item layouts
            binding.setVariable(11, commentEntity);

            // Holders are reused only for rows of the same view type, so each bind replaces the
            // previous listener with one for the current entry. Text rows get no listener.
            if(viewType == R.layout.item_shoutbox_comment_list_type_video){
                ImageView videoPlaceHolderImage = binding.getRoot().findViewById(R.id.playVideo);
                if(videoPlaceHolderImage != null){
                    videoPlaceHolderImage.setOnClickListener(v -> callback.onPlayVideo(commentEntity));
                }
            }else if(viewType == R.layout.item_shoutbox_comment_list_type_image){
                ImageView sentImageView = binding.getRoot().findViewById(R.id.imageView);
                if(sentImageView != null){
                    sentImageView.setOnClickListener(v -> callback.onImageView(commentEntity));
                }
            }

            // Applies the bound variable immediately rather than on the next frame, so a recycled
            // row does not briefly show its previous entry.
            binding.executePendingBindings();
        }
    }

    public ChatListAdapter(ChatListCallback chatListCallback) {
        this.chatListCallback = chatListCallback;
    }

    @Override
    public int getItemViewType(int position) {
        ShoutboxChatEntity commentEntity = commentList.get(position);
        // Image is checked before video, so an entry flagged as both gets the image layout.
        // Anything else falls back to text.
        if(commentEntity.isImage()){
            return R.layout.item_shoutbox_comment_list_type_image;
        }else if(commentEntity.isVideo()){
            return R.layout.item_shoutbox_comment_list_type_video;
        }else{
            return R.layout.item_shoutbox_comment_list_type_text;
        }
    }

    @Override
    public void setData(List<ShoutboxChatEntity> commentList) {
        this.commentList = commentList;

        // Refreshes every row, since no diff is computed between the old and new lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return ChatViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, chatListCallback, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder viewHolder, int position) {

        viewHolder.onBind(commentList.get(position));
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    public void addItem(ShoutboxChatEntity commentEntity){

        // Scans every entry, so an entry whose id is already present, for example one received
        // earlier through setData, is dropped silently. The cost grows with the list length.
        boolean addToList = true;

        for(ShoutboxChatEntity shoutboxCommentEntity : commentList){
            if(commentEntity.getIdShoutboxComment() == shoutboxCommentEntity.getIdShoutboxComment()){
                addToList = false;
                break;
            }
        }

        if(addToList){
            commentList.add(commentEntity);

            notifyDataSetChanged();
        }

    }
}
