/*
 * Shows the cycle-count document's details as a vertical, divided list, reusing the asset-document
 * detail layout and adapter. The base fragment is told the view model class through getViewModel
 * and the layout through getLayoutRes. Once the view exists, load observes the view model's
 * document details and binds each emission as a successful resource. Selections from the list are
 * ignored.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentDetailBinding;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailListAdapter;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailListCallBack;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.NameValuePair;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import javax.inject.Inject;

public class CycleCountDetailFragment extends BaseFragment<CycleCountDetailViewModel, FragmentAssetDocumentDetailBinding>
                            implements AssetDocumentDetailListCallBack {

    public static final String TAG = CycleCountDetailFragment.class.getSimpleName();

    @Inject
    AssetDocumentRepository repository;

    /**
     * The system recreates fragments through a public no-argument constructor, so this must stay;
     * newInstance just calls it.
     */
    public CycleCountDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     * @return A new instance of fragment CycleCountDetailFragment.
     */
    public static CycleCountDetailFragment newInstance() {

        return new CycleCountDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);


        // dataBinding is used right after super.onCreateView, so the base call must come first.
        // This manager only supplies the orientation (vertical by default) for the divider; the
        // list gets its own manager below.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        DividerItemDecoration itemDecor = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
              ((LinearLayoutManager) mLayoutManager).getOrientation());
        dataBinding.recyclerView.addItemDecoration(itemDecor);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is the adapter's callback, so selections reach onDocumentDetailSelected.
        dataBinding.recyclerView.setAdapter(new AssetDocumentDetailListAdapter(this));

        return dataBinding.getRoot();
    }

    @Override
    public Class<CycleCountDetailViewModel> getViewModel() {
        return CycleCountDetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asset_document_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        super.onViewCreated(view, savedInstaceState);
        // Observing here with the view lifecycle as owner drops the observer when the view is
        // destroyed and attaches a fresh one with each new view.
        load();
    }

    @Override
    public void onDocumentDetailSelected(NameValuePair item) {
        // NA
    }

    private void load(){
        viewModel.getDocumentDetailsLiveData().observe(getViewLifecycleOwner(), (doc)->{
            // Every emission is wrapped as success, so this stream never puts the binding into a
            // loading or error state.
            dataBinding.setResource(Resource.success(doc));
        });
    }

}
