/*
 * Builds the equipment editor in steps. newInstance packs the ids, the tapped row as JSON and the
 * equipment type into arguments, and onCreate unpacks them. onViewCreated installs FieldAdapter
 * and calls loadResources. Its response feeds buildFields, which first fills the options map and
 * then the fields list with one JsonObject per field, holding name, label, type, value and
 * value_label. The adapter picks a row layout from type. Select rows edit through pick; other rows
 * copy their text into value when they lose focus. submit turns the objects in fields into one
 * JSON body, so row edits reach the server only if the adapter was given those same objects.
 */
package com.ralrimex.form.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentEquipmentBinding;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Submittable;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.form.EquipmentField;
import com.caltetor.data.remote.model.form.LicenseRow;
import com.caltetor.data.remote.model.form.Product;
import com.caltetor.data.remote.model.form.Section;
import com.caltetor.data.remote.model.form.Statu;
import com.caltetor.data.remote.model.form.Tenant;
import com.caltetor.data.remote.model.form.TowerResources;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a tower equipment to the project location, or updates the one whose table row was tapped.
 * Its fields are the tower equipment fields of the server's tower resources; the section, tenant,
 * status, products and licence are picked from those resources. The host activity must implement
 * {@link EquipmentCallback}, told once the server has saved the equipment.
 */
public class EquipmentFragment extends BaseFragment<TableViewModel, FragmentEquipmentBinding> implements Submittable {

    private static final String TAG = "EquipmentFragment";
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_ID_PROJECT_LOCATION = "id_project_location";
    private static final String ARG_ROW = "row";
    private static final String ARG_EQUIPMENT_TYPE = "equipment_type";
    private static final String ARG_ID_FORM = "id_form";
    private static final String ARG_ID_FORM_DATA = "id_form_data";

    @Inject
    FormService formService;

    private long idProjectLocation;
    /**
     * The table row being edited, or null when a new equipment is being added.
     */
    private JsonObject row;
    private String equipmentType;
    private int idForm;
    private long idFormData;
    /**
     * One JsonObject per shown field. A new list is never assigned; it is cleared and refilled in
     * place by buildFields.
     */
    private final List<JsonObject> fields = new ArrayList<>();
    /** Choices of the picked fields, by field name. */
    private final Map<String, List<SelectableItem>> options = new LinkedHashMap<>();

    /**
     * Bundle cannot hold a JsonObject, so the row travels as its JSON string. A null row is stored
     * as null.
     */
    public static EquipmentFragment newInstance(long idProjectLocation, @Nullable JsonObject row, String equipmentType, int idForm, long idFormData) {
        EquipmentFragment fragment = new EquipmentFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ID_PROJECT_LOCATION, idProjectLocation);
        args.putString(ARG_ROW, row != null ? row.toString() : null);
        args.putString(ARG_EQUIPMENT_TYPE, equipmentType);
        args.putInt(ARG_ID_FORM, idForm);
        args.putLong(ARG_ID_FORM_DATA, idFormData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<TableViewModel> getViewModel() {
        return TableViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_equipment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked at creation so the later cast of the host in submit's callback cannot fail.
        if (!(getActivity() instanceof EquipmentCallback)) {
            throw new IllegalStateException("Activity must implements " + EquipmentCallback.class.getSimpleName());
        }
        if (getArguments() != null) {
            idProjectLocation = getArguments().getLong(ARG_ID_PROJECT_LOCATION);
            String rowJson = getArguments().getString(ARG_ROW);
            // A missing or empty string leaves row null, which puts the fragment in add mode.
            row = TextUtils.isEmpty(rowJson) ? null : NXOGsonUtils.getInstance().fromJson(rowJson, JsonObject.class);
            equipmentType = getArguments().getString(ARG_EQUIPMENT_TYPE);
            idForm = getArguments().getInt(ARG_ID_FORM);
            idFormData = getArguments().getLong(ARG_ID_FORM_DATA);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(new FieldAdapter());
        // Runs every time the view is created. buildFields then rebuilds values from row, so
        // unsent edits are lost when the view is recreated.
        loadResources();
    }

    private void loadResources() {
        dataBinding.setStatus(Status.LOADING);
        formService.getTowerResources(idProjectLocation, idForm).enqueue(new Callback<TowerResources>() {
            @Override
            public void onResponse(Call<TowerResources> call, Response<TowerResources> response) {
                // Responses that arrive after isSafe() turns false are dropped, so no detached
                // view is touched.
                if (!isSafe()) return;
                // A successful response with an empty body is treated as an error.
                if (response.isSuccessful() && response.body() != null) {
                    dataBinding.setStatus(Status.SUCCESS);
                    buildFields(response.body());
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    showError(RetrofitErrorUtils.getError(response));
                }
            }

            @Override
            public void onFailure(Call<TowerResources> call, Throwable t) {
                if (!isSafe()) return;
                dataBinding.setStatus(Status.ERROR);
                showError(t.getMessage());
            }
        });
    }

    private void showError(String message) {
        // The message is shown only when the host is a BaseActivity. An empty message falls back
        // to the failed_loading string.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(TextUtils.isEmpty(message) ? getString(R.string.failed_loading) : message);
        }
    }

    private void buildFields(TowerResources resources) {
        // Options are built before fields because typeOf and labelOf both read this map.
        options.clear();
        List<SelectableItem> sections = new ArrayList<>();
        if (resources.getSection() != null) {
            for (Section s : resources.getSection()) sections.add(new SelectableItem(s.getTowerSectionName(), s.getIdTowerSection()));
        }
        // Stored even when empty, so the field is still typed select. pick then shows no dialog,
        // and the value cannot be changed.
        options.put("id_tower_section", sections);
        List<SelectableItem> tenants = new ArrayList<>();
        if (resources.getTenant() != null) {
            for (Tenant t : resources.getTenant()) tenants.add(new SelectableItem(t.getCompanyName(), t.getIdCompany()));
        }
        options.put("id_company", tenants);
        List<SelectableItem> statuses = new ArrayList<>();
        if (resources.getStatus() != null) {
            for (Statu s : resources.getStatus()) statuses.add(new SelectableItem(s.getTowerStatusName(), s.getIdTowerStatus()));
        }
        options.put("tower_equipment_status", statuses);
        List<SelectableItem> products = new ArrayList<>();
        if (resources.getProduct() != null) {
            for (Product p : resources.getProduct()) products.add(new SelectableItem(p.getProductName(), p.getIdProduct()));
        }
        options.put("tower_equipment_requested_product", products);
        // Both product fields share one choice list.
        options.put("tower_equipment_actual_product", products);
        List<SelectableItem> licenses = new ArrayList<>();
        if (resources.getLicense() != null && resources.getLicense().getRows() != null) {
            for (LicenseRow l : resources.getLicense().getRows()) licenses.add(new SelectableItem(l.getTowerLicenseName(), l.getIdTowerLicense()));
        }
        options.put("tower_equipment_license", licenses);

        fields.clear();
        if (resources.getEquipmentFields() != null) {
            for (EquipmentField field : resources.getEquipmentFields()) {
                String name = field.getFormFieldTowerEquipmentName();
                // Fields without a name are skipped, since the name is the key that submit sends.
                if (TextUtils.isEmpty(name)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                // Falls back to the name when the server gives no label.
                item.addProperty("label", TextUtils.isEmpty(field.getFormFieldTowerEquipmentLabel()) ? name : field.getFormFieldTowerEquipmentLabel());
                item.addProperty("type", typeOf(name));
                // Prefills from the tapped row. In add mode the value is null.
                String value = row != null ? NXOGsonUtils.getStringValue(row, name) : null;
                item.addProperty("value", value);
                // For select fields this stores the display text. A value of 7 for id_company
                // whose tenant choice has value 7 shows that company's name.
                item.addProperty("value_label", labelOf(name, value));
                fields.add(item);
            }
        }
        dataBinding.setResource(Resource.success(fields));
    }

    /**
     * Order matters: a name in options is always select, even when it ends with a suffix listed
     * below. Otherwise a name ending in comment gives textarea, one ending in azimuth gives
     * number, and anything else gives text. Suffixes match the end of any name, so bandwidth also
     * counts as number.
     */
    private String typeOf(String name) {
        if (options.containsKey(name)) return "select";
        if (name.endsWith("comment")) return "textarea";
        if (name.endsWith("height") || name.endsWith("width") || name.endsWith("length") || name.endsWith("azimuth")
                || name.endsWith("legs") || name.endsWith("sectors") || name.endsWith("lease") || name.endsWith("epa")) {
            return "number";
        }
        return "text";
    }

    @Nullable
    private String labelOf(String name, @Nullable String value) {
        // A null value or a non-select field is returned as is. A value that matches no choice is
        // also shown raw.
        if (value == null || !options.containsKey(name)) return value;
        for (SelectableItem item : options.get(name)) {
            if (value.equals(item.getValue())) return item.getLabel();
        }
        return value;
    }

    private void pick(JsonObject item, int position) {
        String name = NXOGsonUtils.getStringValue(item, "name");
        List<SelectableItem> choices = options.get(name);
        // With no choices no dialog opens, and the field keeps its value.
        if (choices == null || choices.isEmpty()) return;
        // labels runs parallel to choices, so the index which in the click handler points at the
        // same entry in both.
        CharSequence[] labels = new CharSequence[choices.size()];
        for (int i = 0; i < choices.size(); i++) labels[i] = choices.get(i).getLabel();
        new AlertDialog.Builder(getContext())
                .setTitle(NXOGsonUtils.getStringValue(item, "label"))
                .setItems(labels, (dialog, which) -> {
                    // The picked value and label are written into the field object itself.
                    // Notifying the row makes it rebind and show the new label.
                    item.addProperty("value", choices.get(which).getValue());
                    item.addProperty("value_label", choices.get(which).getLabel());
                    dataBinding.recyclerView.getAdapter().notifyItemChanged(position);
                })
                .show();
    }

    @Override
    public boolean showSubmit() {
        return true;
    }

    /**
     * Sends the equipment with the location, form data and equipment type; an update also carries
     * the equipment's id.
     */
    @Override
    public void submit() {
        // Clearing focus first makes the focused text row's listener copy its text into its field
        // before the values are collected.
        if (getView() != null) getView().clearFocus();
        JsonObject data = new JsonObject();
        // Only a row with a non-empty id_tower_equipment sends it, and that id is what marks the
        // request as an update.
        if (row != null && !TextUtils.isEmpty(NXOGsonUtils.getStringValue(row, "id_tower_equipment"))) {
            data.addProperty("id_tower_equipment", NXOGsonUtils.getStringValue(row, "id_tower_equipment"));
        }
        // The location id is sent as a string, and the form data id as a number.
        data.addProperty("id_project_location", String.valueOf(idProjectLocation));
        data.addProperty("id_form_data", idFormData);
        if (!TextUtils.isEmpty(equipmentType)) {
            data.addProperty("tower_equipment_type", equipmentType);
        }
        for (JsonObject field : fields) {
            // Every field is sent, including those never filled. A null value becomes a JSON null
            // under that field's name.
            data.addProperty(NXOGsonUtils.getStringValue(field, "name"), NXOGsonUtils.getStringValue(field, "value"));
        }
        dataBinding.setStatus(Status.LOADING);
        formService.addUpdateTowerSectionEquipment(data.toString()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!isSafe()) return;
                // Success is judged by HTTP status alone; the response body is not read.
                if (response.isSuccessful()) {
                    dataBinding.setStatus(Status.SUCCESS);
                    ((EquipmentCallback) getActivity()).onEquipmentAdded();
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    showError(RetrofitErrorUtils.getError(response));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isSafe()) return;
                dataBinding.setStatus(Status.ERROR);
                showError(t.getMessage());
            }
        });
    }

    /** Leaving the screen is always allowed; nothing is saved on the way out. */
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Each view type is the row's layout resource itself, so onCreateViewHolder can inflate it
     * directly.
     */
    private class FieldAdapter extends BaseAdapter<FieldAdapter.Holder, JsonObject> {
        private List<JsonObject> items = new ArrayList<>();

        @Override
        public void setData(List<JsonObject> data) {
            // Null data becomes an empty list, so getItemCount returns 0 instead of throwing.
            items = data != null ? data : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // String.valueOf turns a missing type into the text null, which falls to the text
            // layout instead of failing in the switch.
            switch (String.valueOf(NXOGsonUtils.getStringValue(items.get(position), "type"))) {
                case "select":
                    return R.layout.item_equipment_field_select;
                case "number":
                    return R.layout.item_equipment_field_number;
                case "textarea":
                    return R.layout.item_equipment_field_textarea;
                default:
                    return R.layout.item_equipment_field_text;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false), viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JsonObject item = items.get(position);
            holder.binding.setVariable(BR.item, item);
            // The row shows this item's values at once instead of on the next frame, before its
            // listeners are attached.
            holder.binding.executePendingBindings();
            // Each of the four row layouts must contain a textField view, or the listener calls
            // below throw.
            AppCompatEditText textField = holder.binding.getRoot().findViewById(R.id.textField);
            if (holder.viewType == R.layout.item_equipment_field_select) {
                // The position is read at click time, so it stays correct after items move.
                textField.setOnClickListener(v -> pick(item, holder.getAdapterPosition()));
            } else {
                // A view holds one focus listener, so rebinding a recycled row replaces the old
                // item's listener rather than adding another.
                textField.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus) {
                        // Null text is stored as an empty string, so a cleared field sends an
                        // empty value rather than its old one.
                        item.addProperty("value", textField.getText() == null ? "" : textField.getText().toString());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;
            /**
             * Kept so onBindViewHolder can tell select rows from typed rows when it attaches
             * listeners.
             */
            final int viewType;

            Holder(ViewDataBinding binding, int viewType) {
                super(binding.getRoot());
                this.binding = binding;
                this.viewType = viewType;
            }
        }
    }
}
