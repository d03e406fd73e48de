/*
 * Shows comments for a ticket, or for one workflow item when a positive item id is passed, and
 * posts new ones. The list is bound to LiveData from DetailViewModel, holding either the item's
 * comments or the ticket's. onRefresh runs on every resume, on pull and after a successful post.
 * It fetches the ticket's comments through TicketService and rewrites that ticket's CommentDao
 * rows on the disk executor. sendComment posts the typed text as a JSON string. ChatAdapter picks
 * one of five row layouts for each comment.
 */
package com.ralrimex.taskone.ui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentChatBinding;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAssignmentBinding;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAttachmentBinding;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAudioBinding;
import com.ralrimex.taskone.databinding.ItemCommentListTypeTextBinding;
import com.ralrimex.taskone.databinding.ItemCommentListTypeVideoBinding;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.ralrimex.taskone.utils.CommentUtils;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.taskone.CommentsResponse;
import com.caltetor.data.remote.services.taskone.TicketService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Chat" tab: the comments and attachments of a ticket, or of one of its workflow items, and
 * a field to post a comment.
 */
public class ChatFragment extends BaseFragment<DetailViewModel, FragmentChatBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = ChatFragment.class.getSimpleName();
    private static final String ARG_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";

    @Inject
    TicketService ticketService;
    @Inject
    CommentDao commentDao;
    @Inject
    AppExecutors appExecutors;

    /**
     * Positive for one workflow item, 0 for the whole ticket. It decides which LiveData is
     * observed, the adapter's chatType and the id sent with a new comment.
     */
    private long idTicketWorkflowItem;
    private ChatAdapter adapter;

    /**
     * @param idTicketWorkflowItem the workflow item whose comments are shown, or 0 for the
     *                             ticket's comments
     */
    public static ChatFragment newInstance(int idTicketWorkflowItem) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the id stays 0, so the ticket's comments are shown.
        if (getArguments() != null) {
            idTicketWorkflowItem = getArguments().getInt(ARG_ID_TICKET_WORKFLOW_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Rows are stacked from the bottom, so the last row of the list is in view when it opens,
        // as in a chat.
        layoutManager.setStackFromEnd(true);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // chatType is 1 for a workflow item and 0 for the ticket, and is handed to every row
        // binding as BR.chatType.
        adapter = new ChatAdapter(idTicketWorkflowItem > 0 ? 1 : 0);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.btnSend.setOnClickListener(v -> sendComment());

        if (idTicketWorkflowItem > 0) {
            viewModel.getTicketWorkflowItemComments(viewModel.getIdTicket(), idTicketWorkflowItem)
                    .observe(getViewLifecycleOwner(), resource -> dataBinding.setResource(resource));
        } else {
            viewModel.getTicketComments(viewModel.getIdTicket())
                    .observe(getViewLifecycleOwner(), resource -> dataBinding.setResource(resource));
        }
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here covers both the first show and every return to the screen.
        onRefresh();
    }

    /**
     * Reloads the ticket's comments from the server into the local table, which the list
     * observes. Comments the server no longer has are removed.
     */
    @Override
    public void onRefresh() {
        dataBinding.swipeRefreshView.setRefreshing(true);
        // The server call is for the whole ticket whatever idTicketWorkflowItem is. The id is read
        // once, so the request and the later deletes use the same ticket.
        int idTicket = viewModel.getIdTicket();
        ticketService.ticketCommentAttachments(idTicket).enqueue(new Callback<CommentsResponse>() {
            @Override
            public void onResponse(Call<CommentsResponse> call, Response<CommentsResponse> response) {
                // Only the spinner depends on isSafe; the save below still runs when the view is
                // gone by the time the response arrives.
                if (isSafe()) dataBinding.swipeRefreshView.setRefreshing(false);
                // A failed response, or one without a body or comment list, leaves the stored
                // comments untouched.
                if (response.isSuccessful() && response.body() != null && response.body().getComments() != null) {
                    List<CommentEntity> comments = response.body().getComments();
                    // Stale rows are deleted before the new ones are saved. Example: stored ids 1,
                    // 2, 3 and server ids 2, 4 give deletes of 1 and 3, then saves of 2 and 4.
                    appExecutors.diskIO().execute(() -> {
                        List<Long> ids = new ArrayList<>();
                        for (CommentEntity comment : comments) {
                            ids.add(comment.getId());
                        }
                        // An empty server list clears all of the ticket's comments, so the NOT IN
                        // delete only ever runs with at least one id.
                        if (ids.isEmpty()) {
                            commentDao.deleteAllComments(idTicket);
                        } else {
                            commentDao.deleteAllCommentsWhereNotIn(idTicket, ids);
                            commentDao.saveComments(comments);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CommentsResponse> call, Throwable t) {
                if (isSafe()) dataBinding.swipeRefreshView.setRefreshing(false);
            }
        });
    }

    private void sendComment() {
        // A null text counts as empty, and trimming means a message of only spaces sends nothing.
        String text = dataBinding.message.getText() == null ? "" : dataBinding.message.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        // The body carries the ticket id, the workflow item id (0 for a ticket-level comment) and
        // the comment text.
        JSONObject data = new JSONObject();
        try {
            data.put("id_ticket", viewModel.getIdTicket());
            data.put("id_ticket_workflow_item", idTicketWorkflowItem);
            data.put("ticket_comment", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // LOADING stays until a callback sets SUCCESS or ERROR, which is skipped when the view is
        // no longer safe.
        dataBinding.setStatus(Status.LOADING);
        ticketService.saveTicketWfComment(data.toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Returning early when the view is gone means the field is not cleared and no
                // refresh runs.
                if (!isSafe()) return;
                dataBinding.setStatus(response.isSuccessful() ? Status.SUCCESS : Status.ERROR);
                if (response.isSuccessful()) {
                    // The field is cleared only on success, so a failed post keeps the typed text
                    // for another try.
                    dataBinding.message.setText("");
                    // The refresh pulls the new comment from the server into the local table.
                    onRefresh();
                } else {
                    ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (!isSafe()) return;
                dataBinding.setStatus(Status.ERROR);
                ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
            }
        });
    }

    /**
     * One row per comment, laid out by its kind: text, image attachment, audio, video or an
     * assignment note.
     */
    static class ChatAdapter extends BaseAdapter<ChatAdapter.CommentViewHolder, CommentEntity> {
        /**
         * The view types are chosen in getItemViewType, where the order of the checks decides
         * which type wins.
         */
        private static final int TYPE_TEXT = 0;
        private static final int TYPE_ATTACHMENT = 1;
        private static final int TYPE_AUDIO = 2;
        private static final int TYPE_VIDEO = 3;
        private static final int TYPE_ASSIGNMENT = 4;

        private final int chatType;
        /**
         * Starts empty, so the count is 0 until setData is first called.
         */
        private List<CommentEntity> items = new ArrayList<>();

        ChatAdapter(int chatType) {
            this.chatType = chatType;
        }

        @Override
        public void setData(List<CommentEntity> data) {
            // A null list becomes an empty one; any other list is kept as given.
            this.items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            CommentEntity comment = items.get(position);
            // The category "assignment", in any case, wins over the media checks, then audio,
            // video and image are tried in that order. An assignment comment that CommentUtils
            // also finds to be audio still gets the assignment row.
            if ("assignment".equalsIgnoreCase(comment.getTicketCommentCategory())) return TYPE_ASSIGNMENT;
            if (CommentUtils.isAudio(comment)) return TYPE_AUDIO;
            if (CommentUtils.isVideo(comment)) return TYPE_VIDEO;
            if (CommentUtils.isImage(comment)) return TYPE_ATTACHMENT;
            return TYPE_TEXT;
        }

        @NonNull
        @Override
        public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding;
            // The default branch covers TYPE_TEXT and any other value.
            switch (viewType) {
                case TYPE_ATTACHMENT:
                    binding = ItemCommentListTypeAttachmentBinding.inflate(inflater, parent, false);
                    break;
                case TYPE_AUDIO:
                    binding = ItemCommentListTypeAudioBinding.inflate(inflater, parent, false);
                    break;
                case TYPE_VIDEO:
                    binding = ItemCommentListTypeVideoBinding.inflate(inflater, parent, false);
                    break;
                case TYPE_ASSIGNMENT:
                    binding = ItemCommentListTypeAssignmentBinding.inflate(inflater, parent, false);
                    break;
                default:
                    binding = ItemCommentListTypeTextBinding.inflate(inflater, parent, false);
            }
            return new CommentViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
            // Variables are set by id because the holder keeps a generic binding; a layout that
            // lacks one of these variables simply ignores it.
            holder.binding.setVariable(BR.comment, items.get(position));
            holder.binding.setVariable(BR.chatType, chatType);
            // The bindings are applied at once, so a recycled row does not briefly show its
            // previous comment.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class CommentViewHolder extends RecyclerView.ViewHolder {
            /**
             * The binding is held as ViewDataBinding so one holder type serves all five layouts.
             */
            final ViewDataBinding binding;

            CommentViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
