/*
 * Shows the items of one QMS checklist in a swipe-to-refresh list, with an animated completion
 * bar, and lets the user tick items off. Entities arrive as JSON strings in the arguments and are
 * parsed in onCreate. load() then observes the view model's details data, fills the list and
 * starts the bar. Ticking or unticking an item writes or deletes an auto-check record on the disk
 * executor. The main thread then changes the item's flag and the shared completed count and
 * restarts the bar, and a tick also sends an acknowledgement when online. Local broadcasts
 * received while the fragment is resumed trigger reloads.
 */
package com.caltetor.qms.ui.qmsitem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Syncable;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.DetailsData;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentQmsItemBinding;

import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QMSItemFragment extends BaseFragment<MainViewModel, FragmentQmsItemBinding> implements SwipeRefreshLayout.OnRefreshListener, QMSItemListCallback, Syncable {

    public static final String TAG = QMSItemFragment.class.getSimpleName();
    /**
     * Bundle keys for the JSON forms of the four entities, written by newInstance and read back in
     * onCreate.
     */
    private static final String ARGUMENT_QMS_CHECKLIST_ENTITY = "ARGUMENT_QMS_CHECKLIST_ENTITY";
    private static final String ARGUMENT_SITE_ENTITY = "ARGUMENT_SITE_ENTITY";
    private static final String ARGUMENT_QMS_ENTITY = "ARGUMENT_QMS_ENTITY";
    private static final String ARGUMENT_QMS_TEMPLATE_ENTITY = "ARGUMENT_QMS_TEMPLATE_ENTITY";

    /**
     * Left package-private, like the other injected fields, so the members injector in this
     * package can assign it directly.
     */
    @Inject
    QMSDao qmsDao;

    @Inject
    QMSService qmsService;

    @Inject
    AppExecutors appExecutors;

    private QMSItemListAdapter qmsItemListAdapter;

    /**
     * Parsed from the arguments in onCreate. qmsChecklist and qmsTemplate supply the ids passed to
     * the view model in load, and qmsChecklist's id also filters approval broadcasts.
     */
    QMSChecklistEntity qmsChecklist;
    SiteEntity qmsSite;
    QMSEntity checklist;
    QMSTemplateEntity qmsTemplate;

    private QMSItemFragmentCallback callback;

    private Handler handler;
    /**
     * Bar animation state, set by startProgress and read by updateProgress on each step: the width
     * of the name view, the final bar width in pixels, and the pixels added per step.
     */
    int totalWidth = 0;
    int targetWidth = 0;
    int increment = 0;

    /**
     * Latest data from the observer. addToCompleted and removeFromCompleted also change its
     * completed count locally, so the bar reflects a tick before any reload.
     */
    private DetailsData detailsData;

    /**
     * Kept so the next load can detach its observers before subscribing to a fresh LiveData.
     */
    private LiveData<Resource<DetailsData>> detailsLiveData;

    /**
     * Grows the bar by increment pixels every 5 ms on the main handler until its width reaches
     * targetWidth. The last step can pass the target by up to increment − 1 pixels.
     */
    private Runnable updateProgress = () -> {

        // A zero increment means the target is zero, so there is nothing to animate.
        if (increment == 0) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.progress.getLayoutParams();
        if (layoutParams.width >= targetWidth) {
            return;
        }

        layoutParams.width += increment;

        dataBinding.progress.setLayoutParams(layoutParams);

        handler.postDelayed(this.updateProgress, 5);

    };

    /**
     * Reloads when a sync completes. It is registered only between onResume and onPause.
     */
    private BroadcastReceiver syncCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED".equalsIgnoreCase(intent.getAction())) {
                load();
            }
        }
    };

    private BroadcastReceiver dataLoadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ralrimex.gtacv3.ACTION_QMS_DATA_LOADED".equalsIgnoreCase(intent.getAction())) {
                load();
            }
        }
    };

    /**
     * Reloads only for approval notifications whose JSON detail has the same checklist id as this
     * fragment's checklist. The reload goes through delayLoad rather than load.
     */
    private BroadcastReceiver qmsApprovalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e(TAG, "onReceive: ------");


            if (intent == null || !"com.ralrimex.gtacv3.ACTION_QMS_APPROVAL_NOTIFICATION".equalsIgnoreCase(intent.getAction())) {
                return;
            }

            String qmsDetail = intent.getStringExtra("qms_detail");
            Log.e(TAG, "onReceive: qms detail - " + qmsDetail);
            if (TextUtils.isEmpty(qmsDetail)) return;

            QMSDetailsEntity detailsEntity = NXOGsonUtils.getInstance().fromJson(qmsDetail, QMSDetailsEntity.class);

            Log.e(TAG, "onReceive: details: " + detailsEntity);

            if (detailsEntity == null) {
                return;
            }

            Log.e(TAG, "onReceive: SessionManager.getInstance().getSelectedQmsChecklist().getIdQmsChecklist(): " + qmsChecklist.getIdQmsChecklist());
            Log.e(TAG, "detailsEntity.getIdQmsChecklist(): " + detailsEntity.getIdQmsChecklist());

            if (detailsEntity.getIdQmsChecklist() == qmsChecklist.getIdQmsChecklist()) {
                // Debounced, so a burst of matching notifications causes a single reload.
                delayLoad();
            }

        }
    };


    /**
     * Stores each non-null entity as a JSON string; a null entity leaves its key out of the
     * bundle.
     */
    public static QMSItemFragment newInstance(SiteEntity qmsSite, QMSEntity checklist, QMSTemplateEntity qmsTemplate, QMSChecklistEntity qmsChecklist) {
        QMSItemFragment fragment = new QMSItemFragment();
        Bundle bundle = new Bundle();
        if (qmsSite != null) {
            bundle.putString(ARGUMENT_SITE_ENTITY, NXOGsonUtils.getInstance().toJson(qmsSite));
        }
        if (checklist != null) {
            bundle.putString(ARGUMENT_QMS_ENTITY, NXOGsonUtils.getInstance().toJson(checklist));
        }
        if (qmsChecklist != null) {
            bundle.putString(ARGUMENT_QMS_CHECKLIST_ENTITY, NXOGsonUtils.getInstance().toJson(qmsChecklist));
        }
        if (qmsTemplate != null) {
            bundle.putString(ARGUMENT_QMS_TEMPLATE_ENTITY, NXOGsonUtils.getInstance().toJson(qmsTemplate));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qms_item;
    }

    /**
     * Shows the refresh spinner at once; the observer then sets it from the resource status. Each
     * call replaces the previous observer with a new one tied to this fragment's lifecycle.
     */
    private void load() {
        Log.e(TAG, "load: ");
        dataBinding.swipeRefreshView.setRefreshing(true);

        // Without this, older observers would stay attached and keep updating the list and the bar
        // on each of their emissions.
        if (detailsLiveData != null) {
            detailsLiveData.removeObservers(this);
        }
        detailsLiveData = viewModel.getQMSDetailsData(qmsChecklist.getIdQmsChecklist(), qmsTemplate.getIdQmsTemplate(), qmsTemplate.getIdQms());
        detailsLiveData.observe(this, resource -> {
            Log.e(TAG, "loadQMSUpdates: " + resource.status);
            detailsData = resource.data;

            if (resource.data != null) {
                // The list is shown as success whenever data exists, so cached rows stay visible
                // while the status is still LOADING.
                dataBinding.setResource(Resource.success(resource.data.getDetailsList()));
            }

            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            // The bar animates only once the resource reports SUCCESS.
            if (resource.status == Status.SUCCESS) {
                Log.e(TAG, "load: before start progress: completed count: " + detailsData.getCompletedCount());
                startProgress();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement QMSItemFragmentCallback, because item selection is
        // forwarded to it.
        if (!(getActivity() instanceof QMSItemFragmentCallback)) {
            throw new IllegalStateException("Activity must implements " + QMSItemFragmentCallback.class.getSimpleName());
        }
        callback = (QMSItemFragmentCallback) getActivity();
        // Main-looper handler shared by the bar animation and the debounced reload.
        handler = new Handler(Looper.getMainLooper());

        qmsSite = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_SITE_ENTITY), SiteEntity.class);
        checklist = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_QMS_ENTITY), QMSEntity.class);
        qmsChecklist = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_QMS_CHECKLIST_ENTITY), QMSChecklistEntity.class);
        qmsTemplate = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_QMS_TEMPLATE_ENTITY), QMSTemplateEntity.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setSite(qmsSite);
        dataBinding.setChecklist(checklist);
        dataBinding.setTemplate(qmsTemplate);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), manager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(decoration);
        dataBinding.recyclerView.setLayoutManager(manager);
        // The adapter lives in a field and survives view recreation, so a recreated view reuses
        // the same adapter.
        if (qmsItemListAdapter == null) {
            qmsItemListAdapter = new QMSItemListAdapter(this, qmsSite, checklist,qmsChecklist);
        }
        dataBinding.recyclerView.setAdapter(qmsItemListAdapter);

        return dataBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, before the receivers are registered.
        load();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(syncCompletedReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dataLoadCompletedReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_QMS_DATA_LOADED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(qmsApprovalBroadcastReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_QMS_APPROVAL_NOTIFICATION"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Receivers are removed on pause, so broadcasts sent while the fragment is not resumed
        // trigger no reload.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(syncCompletedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(dataLoadCompletedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(qmsApprovalBroadcastReceiver);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending animation steps before the view is torn down, since updateProgress reads
        // dataBinding.
        stopProgress();
        super.onDestroyView();
    }

    private void startProgress() {

        Log.e(TAG, ": " + "completed: " + detailsData.getCompletedCount() + "  total: " + detailsData.getDetailsList().size());

        // The full bar width is the width of the name view, so it is 0 if this runs before layout.
        totalWidth = dataBinding.name.getWidth();
        // Example: 3 of 7 completed with totalWidth 500 gives 42.857 %, truncated to 42, then 42 ×
        // 500 / 100 = 210 pixels. An empty list with 0 completed gives 0/0 = NaN, which casts to
        // 0, so the target is 0.
        targetWidth = ((int) ((((float) detailsData.getCompletedCount() / detailsData.getDetailsList().size()) * 100)) * totalWidth) / 100;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.progress.getLayoutParams();
        // Reset to zero so the bar always animates up from empty.
        layoutParams.width = 0;
        dataBinding.progress.setLayoutParams(layoutParams);
        // Aims at about 100 steps. For example, 210 / 100.0 = 2.1 rounds up to 3, giving 70 steps
        // of 5 ms after a 500 ms start delay.
        increment = (int) Math.ceil(targetWidth / 100.0);
        handler.postDelayed(updateProgress, 500);
    }

    private void stopProgress() {
        handler.removeCallbacks(updateProgress);
    }

    @Nullable
    @Override
    public String getTitle() {
        return getString(R.string.qms_item);
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public void onCheckQmsItem(QMSDetailsEntity qmsDetailsEntity, boolean checked) {


        Log.e(TAG, "onCheckQmsItem: checked -- " + checked);

        // Ticking an already completed item, or unticking an incomplete one, does nothing.
        if (checked) {
            if (qmsDetailsEntity.isCompleted()) return;
            // Items whose photo flag is 1 must have a stored photo before they may be completed,
            // and this is checked against the local database.
            if (qmsDetailsEntity.getQmsItemPhoto() == 1) {
                if (ConnectivityUtils.isOnline(getActivity().getApplicationContext())) {
                    validateQMSItemOffline(qmsDetailsEntity);
                } else {
                    validateQMSItemOffline(qmsDetailsEntity);
                }
            } else {
                addToCompleted(qmsDetailsEntity);
            }
        } else {
            if (!qmsDetailsEntity.isCompleted()) return;
            removeFromCompleted(qmsDetailsEntity);
        }
    }

    @Override
    public void onSelectQMSItem(SiteEntity qmsSite, QMSEntity checklist, QMSDetailsEntity qmsDetailsEntity, QMSChecklistEntity qmsChecklist) {
        callback.onSelectQmsItem(qmsSite, checklist, qmsDetailsEntity, qmsChecklist);
    }

    private void validateQmsItemOnline(QMSDetailsEntity qmsDetailsEntity) {

        Log.e(TAG, "validateQmsItemOnline: ");

    }

    /**
     * Validates the offline QMS item.
     *
     * @param qmsDetailsEntity The QMS details entity to validate.
     */
    private void validateQMSItemOffline(QMSDetailsEntity qmsDetailsEntity) {
        Log.e(TAG, "validateQMSItemOffline: ");

        appExecutors.diskIO().execute(() -> {

            // Sums pending photo updates and stored photos for this site location and
            // checklist-data id, so either kind counts as the required photo.
            int count = qmsDao.getPhotoUpdateCount(
                    qmsSite.getIdProjectLocation(), qmsDetailsEntity.getIdQmsChecklistData())
                    + qmsDao.getPhotosCount(
                    qmsSite.getIdProjectLocation(), qmsDetailsEntity.getIdQmsChecklistData());

            appExecutors.mainThread().execute(() -> {
                if (count > 0) {
                    addToCompleted(qmsDetailsEntity);
                } else {
                    // Reverts the tick in the row and redraws the list, then tells the user a
                    // photo is required.
                    qmsDetailsEntity.setCompleted(false);
                    dataBinding.recyclerView.getAdapter().notifyDataSetChanged();
                    Toast.makeText(getActivity(), TranslationUtils.translate("This item is not yet completed. Please upload required photo"), Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /**
     * Adds a QMS details entity to the completed list.
     *
     * @param qmsDetailsEntity The QMS details entity to add.
     */
    public void addToCompleted(final QMSDetailsEntity qmsDetailsEntity) {
        // The insert runs on the disk executor; UI state changes only after it returns, on the
        // main thread.
        appExecutors.diskIO().execute(() -> {

            QMSAutoCheckEntity autoCheckEntity = new QMSAutoCheckEntity();
            autoCheckEntity.setIdQmsChecklistData(qmsDetailsEntity.getIdQmsChecklistData());
            // Marks the item as acknowledged by the current session user at the current time.
            autoCheckEntity.setQmsItemAcknowleged(1);
            autoCheckEntity.setQmsItemAcknowlegedBy(SessionManager.getInstance().getUser().getPTID());
            autoCheckEntity.setQmsItemAcknowlegedDate(IMSDateTimePicker.formatDateTime(Calendar.getInstance()));


            qmsDao.saveAutocheck(autoCheckEntity);

            appExecutors.mainThread().execute(() -> {
                qmsDetailsEntity.setCompleted(true);
                // Counted locally so the bar moves without waiting for a reload.
                detailsData.setCompletedCount(detailsData.getCompletedCount() + 1);
                startProgress();
                // The server acknowledgement is sent only after the local save has finished.
                ackItem(autoCheckEntity);
            });
        });
    }

    /**
     * Sends the acknowledgement only when online; offline, no request is made and the record
     * exists only in the local table. Responses and failures are only logged, and no retry is made
     * here.
     */
    private void ackItem(QMSAutoCheckEntity autoCheckEntity) {
        if (ConnectivityUtils.isOnline(getContext())) {
            qmsService
                    .ackQmsChecklist(autoCheckEntity.getIdQmsChecklistData(), autoCheckEntity.getQmsItemAcknowleged(), autoCheckEntity.getQmsItemAcknowlegedBy(), autoCheckEntity.getQmsItemAcknowlegedDate())
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            if (response.isSuccessful()) {
                                Log.e(TAG, "onResponse: ack success");
                            } else {
                                Log.e(TAG, "onResponse: ack failed");
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            Log.e(TAG, "onFailure: ack error");
                        }
                    });
        }
    }

    /**
     * Removes a QMS details entity from the completed list.
     *
     * @param qmsDetailsEntity The QMS details entity to remove.
     */
    public void removeFromCompleted(final QMSDetailsEntity qmsDetailsEntity) {

        appExecutors.diskIO().execute(() -> {
            // Only the checklist-data id is set on the entity handed to the delete.
            QMSAutoCheckEntity autoCheckEntity = new QMSAutoCheckEntity();
            autoCheckEntity.setIdQmsChecklistData(qmsDetailsEntity.getIdQmsChecklistData());

            qmsDao.deleteAutoCheck(autoCheckEntity);

            appExecutors.mainThread().execute(() -> {
                qmsDetailsEntity.setCompleted(false);
                // Mirrors addToCompleted: the local count drops by one and the bar is redrawn from
                // zero.
                detailsData.setCompletedCount(detailsData.getCompletedCount() - 1);
                startProgress();
            });
        });
    }

    /**
     * Held in a field so delayLoad can cancel a pending reload by identity.
     */
    private Runnable loadRunnable = () -> load();

    private void delayLoad() {
        // Cancelling first restarts the 500 ms wait, so calls closer together than that produce a
        // single load.
        handler.removeCallbacks(loadRunnable);
        handler.postDelayed(loadRunnable, 500);
    }

    @Override
    public boolean sync() {
        return false;
    }
}
