/*
 * Shows and edits a working list of asset transactions held in AssetViewModel. The search text is
 * tracked by the SearchView listeners, and onClickSearch fetches matching transactions for the
 * session user, merging in only the ids not already listed. Quantity edits from the adapter are
 * checked against each asset's stock. submit defers for 500 ms, validates every entry again, then
 * posts the whole list as JSON through saveAsset and shows one result dialog per request. Every
 * list change is pushed to the layout by rebinding a success Resource that wraps the view model's
 * list.
 */
package com.ralrimex.assetone.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetListBinding;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.AssetTransaction;
import com.caltetor.data.remote.model.AssetTransactionResponse;
import com.caltetor.data.session.SessionManager;

import java.util.Iterator;

public class AssetListFragment extends BaseFragment<AssetViewModel, FragmentAssetListBinding> implements AssetTransactionListCallback, SearchView.OnQueryTextListener, SearchView.OnCloseListener, AssetTransactionPresenter {
    public static final String TAG = "AssetListFragment";

    // data members
    private String search = "";
    /**
     * Ensures that only one Success or Error dialog is shown per save, even if the observer fires
     * more than once with a final status.
     */
    private boolean isProcessed = false;
    /**
     * Reflects only the most recent onChangeQuantity call; an over-limit edit blocks
     * sendApiRequest until another edit clears it.
     */
    private boolean isError = false;
    private Handler handler;
    private Gson gson = new Gson();
    private AssetTransactionListAdapter adapter;

    public AssetListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment AssetListFragment.
     */
    public static AssetListFragment newInstance() {
        return new AssetListFragment();
    }

    @Override
    public Class<AssetViewModel> getViewModel() {
        return AssetViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asset_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, so the deferred sendApiRequest runs on the UI thread and can
        // touch the binding.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setCallback(this);
        // The session's selected site is read without a null check, so a site must already be
        // chosen before this fragment is shown.
        dataBinding.setSiteId(SessionManager.getInstance().getSelectedAssetSite().getSiteId());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                mLayoutManager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(mDividerItemDecoration);
        // The divider takes its orientation from mLayoutManager, which is vertical by default, and
        // the list gets a separate manager with the same default.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AssetTransactionListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume shows entries added to the view model while the fragment was not in
        // the foreground.
        dataBinding.setResource(Resource.success(viewModel.getAssetTransactions()));
    }

    @Override
    public boolean onClose() {
        // Returning false lets the SearchView carry out its default close behaviour.
        search = "";
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search = query;
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search = newText;
        return false;
    }

    @Override
    public void onClickSearch() {
        // An empty or null query makes no request and leaves the status unchanged.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        dataBinding.setStatus(Status.LOADING);
        viewModel.getAsset(SessionManager.getInstance().getUser().getIdEmployer(), search).observe(this, assetTransactionResponseResource -> {
            if (assetTransactionResponseResource.status == Status.SUCCESS) {
                updateData(assetTransactionResponseResource.data);
            }
            // Any final status, error included, resets the layout to SUCCESS, so the loading state
            // ends whatever the outcome.
            if (assetTransactionResponseResource.status != Status.LOADING) {
                dataBinding.setStatus(Status.SUCCESS);
            }
        });
    }

    /**
     * Entries whose id is already present are skipped. A new entry starts with newQuantity equal
     * to its full assetQuantity. A null response or a null asset list leaves the list and the view
     * unchanged.
     */
    private void updateData(AssetTransactionResponse data) {
        if (data == null) {
            return;
        }
        if (data.getAssets() != null) {
            for (AssetTransaction assetTransaction : data.getAssets()) {
                if (!isAlreadyThere(assetTransaction)) {
                    assetTransaction.setNewQuantity(assetTransaction.getAssetQuantity());
                    viewModel.getAssetTransactions().add(assetTransaction);
                }
            }
            invalidateList();
        }
    }

    public void invalidateList() {
        dataBinding.setResource(Resource.success(viewModel.getAssetTransactions()));
    }

    private boolean isAlreadyThere(AssetTransaction data) {
        for (AssetTransaction item : viewModel.getAssetTransactions()) {
            if (data.getIdAssetTransaction() == item.getIdAssetTransaction()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClickRemoveTransaction(AssetTransaction assetTransaction) {
        // Removing through the iterator avoids ConcurrentModificationException and drops every
        // entry that shares the id, not just the first.
        Iterator<AssetTransaction> iterator = viewModel.getAssetTransactions().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getIdAssetTransaction() == assetTransaction.getIdAssetTransaction()) {
                iterator.remove();
            }
        }
        dataBinding.setResource(Resource.success(viewModel.getAssetTransactions()));
    }

    @Override
    public void onChangeQuantity(AssetTransaction assetTransaction, String quantity) {
        isError = false;
        // Both values stay 0 when the text is empty, and also when the entered text fails to
        // parse, because the exception is swallowed. For example, "5" against a stock of 3 gives 5
        // > 3, which shows the error; "abc" gives 0 > 0, which does not.
        double updateQuantity = 0, assetQuantity = 0;
        if (!TextUtils.isEmpty(quantity)) {
            try {
                updateQuantity = Double.valueOf(quantity);
                assetQuantity = Double.valueOf(assetTransaction.getAssetQuantity());
            } catch (NumberFormatException exception) {
            }
        }
        assetTransaction.setNewQuantity(updateQuantity);
        if (updateQuantity > assetQuantity) {
            isError = true;
            DialogueUtils.showAlertDialogue(getActivity(),
                    "Error", assetTransaction.getAssetSerialOrBatchNumber() + " Quantity is exceeded than current asset quantity " + assetQuantity, () -> {
                    });
            adapter.notifyDataSetChanged();
        }
        // After an over-limit edit the excess value is still stored, so sendApiRequest's own check
        // fails as well.
        if (TextUtils.isEmpty(quantity)) {
            assetTransaction.setNewQuantity(0d);
        } else {
            assetTransaction.setNewQuantity(updateQuantity);
        }
    }

    public void submit() {

        // Validation is posted 500 ms later on the main thread, so it runs after the UI events
        // queued by the focus change.
        getView().clearFocus();
        dataBinding.setStatus(Status.LOADING);
        handler.postDelayed(this::sendApiRequest, 500);
    }

    private void sendApiRequest() {
        if (isError) {
            dataBinding.setStatus(Status.ERROR);
            return;
        }

        boolean isAllValid = true;
        String message = "";
        double assetQuantity = 0;

        // Stops at the first entry whose requested quantity exceeds its stock. For example, stock
        // 2 with a request of 4 reports that entry's serial or batch number together with the
        // value 2.
        for (AssetTransaction assetTransaction : viewModel.getAssetTransactions()) {
            if (assetTransaction.getAssetQuantity() < assetTransaction.getNewQuantity()) {
                isAllValid = false;
                message = assetTransaction.getAssetSerialOrBatchNumber();
                assetQuantity = assetTransaction.getAssetQuantity();
                break;
            }
        }

        if (!isAllValid) {
            dataBinding.setStatus(Status.ERROR);
            DialogueUtils.showAlertDialogue(getActivity(),
                    "Error", message + " Quantity is exceeded than current asset quantity " + assetQuantity, () -> {
                    });
            return;
        }
        // The entire list is sent as one JSON array string, not one entity per request.
        String assetTransaction = gson.toJson(viewModel.getAssetTransactions());
        Log.e(TAG, "sendApiRequest: " + assetTransaction);
        // Reset for each request so that this request's observer may show its dialog once.
        isProcessed = false;

        viewModel.saveAsset(SessionManager.getInstance().getUser().getFullName(),
                SessionManager.getInstance().getSelectedAssetSite().getIdProjectLocation(),
                assetTransaction).observe(this, resource -> {
            if (resource.status != Status.LOADING) {
                dataBinding.setStatus(resource.status);
            }
            if (resource.status == Status.SUCCESS) {
                if (!isProcessed) {
                    isProcessed = true;
                    DialogueUtils.showAlertDialogue(getContext(), "Success", "Successfully updated", () -> {

                    });
                }
            } else if (resource.status == Status.ERROR) {
                if (!isProcessed) {
                    isProcessed = true;
                    DialogueUtils.showAlertDialogue(getContext(), "Error", "Failed to update, please try again", () -> {

                    });
                }
            }
        });
    }
}
