/*
 * Shows a list of form entries in a RecyclerView. For each entry it picks a row layout from the
 * entry's autocomplete flag, its general-detail field, the FormUtils lookup checks and its field
 * type name, and it uses that layout id as the view type. Each view holder inflates its layout
 * with data binding, binds the entry, and wires that layout's views to a FormFieldListCallback, so
 * the host screen handles picking, typing, attachments and submit. One list backs the adapter:
 * setData replaces it, and include, remove, sortItems and invalidateGroupVisibility change it in
 * place. Only invalidateGroupVisibility notifies the adapter itself. The same list is searched for
 * the project location entry, its value and its numeric id.
 */
package com.ralrimex.form.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FormFieldListAdapter extends BaseAdapter<FormFieldListAdapter.ItemViewHolder, FormDetail> {

    private static final String TAG = "FormFieldListAdapter";

    /**
     * Starts empty so that getItemCount and the lookups work before setData. setData then stores
     * the caller's list itself, so include, remove and sortItems change that caller-owned list.
     */
    private List<FormDetail> formDetailList = new ArrayList<>();

    private final FormFieldListCallback callback;
    private final MultiValueListCallback multiValueListCallback;

    public FormFieldListAdapter(FormFieldListCallback callback, MultiValueListCallback multiValueListCallback) {
        this.callback = callback;
        this.multiValueListCallback = multiValueListCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id, which onCreateViewHolder passes straight to inflation. The
        // checks run in a fixed order: the autocomplete flag wins over everything. For example, an
        // entry with autocomplete 1 and type "date" gets the select layout, not the date layout.
        FormDetail formDetail = this.formDetailList.get(position);
        if (formDetail.getFormFieldTypeAutocomplete() == 1) {
            return R.layout.item_form_field_select;
        } else if ("site_prequal_id".equalsIgnoreCase(formDetail.getGeneralDetailField())) {
            return R.layout.item_form_field_prequal_text;
        } else if (FormUtils.isLookupAdvanceField(formDetail)) {
            return R.layout.item_form_field_lookup_select;
        } else if (FormUtils.isLookupField(formDetail)) {
            return R.layout.item_form_field_lookup_select;
        } else if (FormUtils.isLookupSelect(formDetail)) {
            return R.layout.item_form_field_select;
        } else {
            // Unlike the equalsIgnoreCase checks around it, this switch matches type names exactly
            // and case-sensitively. A null type name throws NullPointerException, and any unlisted
            // name falls through to the text layout.
            switch (formDetail.getFormField().getType().getFormFieldTypeName()) {
                case "layout":
                    // An empty layout type, or a code that matches none of the branches, both give
                    // the plain text layout.
                    if (TextUtils.isEmpty(formDetail.getLayoutType())) {
                        return R.layout.item_form_field_text;
                    } else if ("102501".equalsIgnoreCase(formDetail.getLayoutType())) {
                        return R.layout.item_form_field_select;
                    } else if ("102502".equalsIgnoreCase(formDetail.getLayoutType())) {
                        return R.layout.item_form_field_multi_select;
                    } else if ("100207".equalsIgnoreCase(formDetail.getLayoutType())) {
                        return R.layout.item_form_field_date;
                    } else if ("100208".equalsIgnoreCase(formDetail.getLayoutType())) {
                        return R.layout.item_form_field_number;
                    } else if ("100202".equalsIgnoreCase(formDetail.getLayoutType())) {
                        return R.layout.item_form_field_textarea;
                    } else if ("100212".equalsIgnoreCase(formDetail.getLayoutType())) {
                        return R.layout.item_form_field_textarea;
                    } else {
                        return R.layout.item_form_field_text;
                    }
                case "text":
                case "email":
                case "location_name":
                case "project_location_tag":
                case "project_location_phase":
                case "project_location_name":
                case "nominal_name":
                    return R.layout.item_form_field_text;
                case "datetime":
                    return R.layout.item_form_field_date_time;
                case "date":
                    return R.layout.item_form_field_date;
                case "number":
                    return R.layout.item_form_field_number;
                case "textarea":
                    return R.layout.item_form_field_textarea;
                case "select":
                case "jobs":
                case "sitelist":
                case "projectlocation":
                case "location_candidate":
                    return R.layout.item_form_field_select;
                case "lookuptable":
                    return R.layout.item_form_field_lookup_table;
                case "selectcombo":
                case "tenant_list":
                    return R.layout.item_form_field_multi_select;
                case "attachment":
                    return R.layout.item_form_field_attachment;
                case "signature":
                    return R.layout.item_form_field_signature;
                case "generaldetail":
                    // A location_address general detail always uses the select layout, whatever
                    // its layout type says. Other general details map a named layout type to a
                    // layout, defaulting to text.
                    if ("location_address".equalsIgnoreCase(formDetail.getGeneralDetailField())) {
                        return R.layout.item_form_field_select;
                    } else {
                        if (TextUtils.isEmpty(formDetail.getLayoutType())) {
                            return R.layout.item_form_field_text;
                        } else if ("select".equalsIgnoreCase(formDetail.getLayoutType())) {
                            return R.layout.item_form_field_select;
                        } else if ("dynamic_permission".equalsIgnoreCase(formDetail.getLayoutType())) {
                            return R.layout.item_form_field_select;
                        } else if ("dynamic_permission_ptid".equalsIgnoreCase(formDetail.getLayoutType())) {
                            return R.layout.item_form_field_select;
                        } else if ("multiselect".equalsIgnoreCase(formDetail.getLayoutType())) {
                            return R.layout.item_form_field_multi_select;
                        } else if ("date".equalsIgnoreCase(formDetail.getLayoutType())) {
                            return R.layout.item_form_field_date;
                        } else if ("number".equalsIgnoreCase(formDetail.getLayoutType())) {
                            return R.layout.item_form_field_number;
                        } else if ("textarea".equalsIgnoreCase(formDetail.getLayoutType())) {
                            return R.layout.item_form_field_textarea;
                        } else {
                            return R.layout.item_form_field_text;
                        }
                    }
                case "sitedoc":
                    return R.layout.item_form_field_attachment_multiple;
                case "towerequipment":
                    return R.layout.item_form_field_tower_equipment;
                case "field_group":
                    return R.layout.item_form_field_group_header;
                case "qrcode":
                    return R.layout.item_form_field_qr_code;
                case "submit":
                    return R.layout.item_form_field_submit;
                default:
                    return R.layout.item_form_field_text;
            }
        }
    }

    /**
     * Set data and notify dataset changed
     *
     * @param items Form fields
     */
    @Override
    public void setData(List<FormDetail> items) {
        // The reference is kept as given, not copied, so later in-place edits through getItems act
        // on the caller's list.
        this.formDetailList = items;
        notifyDataSetChanged();
    }

    public String getProjectLocationValue() {
        // Finds the first entry whose type name is projectlocation, ignoring case. It returns null
        // when the list has no such entry.
        for (FormDetail formDetail : this.formDetailList) {
            if ("projectlocation".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                return formDetail.getValue();
            }
        }
        return null;
    }

    public FormDetail getProjectLocationDetail() {
        for (FormDetail formDetail : this.formDetailList) {
            if ("projectlocation".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                return formDetail;
            }
        }
        return null;
    }

    /**
     * Reads the project location value as a SelectableItem string and parses that item's value as
     * a long. It returns 0 when there is no entry, the value is empty, the item cannot be read, or
     * the value is not numeric. For example, an item value of "42" gives 42 and "abc" gives 0, so
     * a result of 0 cannot be told apart from a real id of 0.
     */
    public long getIdProjectLocation() {
        String projectLocation = getProjectLocationValue();
        if (!TextUtils.isEmpty(projectLocation)) {
            SelectableItem selectableItem = SelectableItem.fromString(projectLocation);
            if (selectableItem != null && !TextUtils.isEmpty(selectableItem.getValue())) {
                try {
                    return Long.parseLong(selectableItem.getValue());
                } catch (NumberFormatException e) {
                    return 0L;
                }
            }
            return 0L;
        } else {
            return 0L;
        }
    }

    public void invalidateGroupVisibility() {
        // Headers are gathered into a separate list first, so that remove, which iterates the live
        // list, never runs while the outer loop is walking that same list.
        List<FormDetail> formFieldGroupList = new ArrayList<>();
        for (FormDetail formDetailGroup1 : getItems()) {
            if (FormUtils.isGroupField(formDetailGroup1)) {
                formFieldGroupList.add(formDetailGroup1);
            }
        }
        for (FormDetail formDetailGroup : formFieldGroupList) {
            boolean hasItem = false;
            // A header is kept only if at least one entry that is not the project location names
            // the header's label as its group, ignoring case. The header's label must be non-null,
            // or equalsIgnoreCase throws. The work grows with headers times entries.
            for (FormDetail formDetail : getItems()) {
                if (!FormUtils.isProjectLocationField(formDetail)) {
                    if (!TextUtils.isEmpty(formDetail.getFormDetailGroup())) {
                        if (formDetailGroup.getFormDetailLabel().equalsIgnoreCase(formDetail.getFormDetailGroup())) {
                            hasItem = true;
                            break;
                        }
                    }
                }
            }
            if (!hasItem) {
                remove(formDetailGroup);
            }
        }
        // One full refresh after all removals, because remove itself does not notify.
        notifyDataSetChanged();
    }

    public List<FormDetail> getItems() {
        // Returns the live backing list, not a copy; changes made through it are not shown until
        // the adapter is notified.
        return this.formDetailList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout id from getItemViewType, so each distinct layout gets its own
        // holder type.
        return ItemViewHolder.create(inflater, parent, callback, viewType, multiValueListCallback);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.onBind(this.formDetailList.get(position));
    }

    @Override
    public int getItemCount() {
        return this.formDetailList.size();
    }

    /**
     * True for multi-select and multiple-attachment rows. The view type is worked out twice here,
     * which repeats the whole chain of checks.
     */
    public boolean hasDivider(int position) {
        return getItemViewType(position) == R.layout.item_form_field_multi_select
                || getItemViewType(position) == R.layout.item_form_field_attachment_multiple;
    }

    /**
     * Keeps the inflated binding, both callbacks and its layout id. The layout id is fixed at
     * creation, and onBind branches on it to decide which views to wire.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        FormFieldListCallback callback;

        int viewType;

        MultiValueListCallback multiValueListCallback;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup viewGroup,
                                            FormFieldListCallback callback, int viewType, MultiValueListCallback multiValueListCallback) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, viewGroup, false);
            return new ItemViewHolder(binding, callback, viewType, multiValueListCallback);
        }

        public ItemViewHolder(ViewDataBinding binding, FormFieldListCallback callback, int viewType,
                              MultiValueListCallback multiValueListCallback) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            this.callback = callback;
            this.multiValueListCallback = multiValueListCallback;
        }

        /**
         * Sets the formDetail binding variable, then attaches listeners that capture this entry.
         * Holders are recycled, so every bind replaces the listeners to point at the current
         * entry. Each listed layout must contain the ids looked up in its branch, or findViewById
         * returns null and setting a listener throws. Layouts not listed, such as the prequal text
         * row, get only the binding variable.
         */
        public void onBind(@NonNull FormDetail formDetail) {
            this.binding.setVariable(BR.formDetail, formDetail);
            if (viewType == R.layout.item_form_field_text
                    || viewType == R.layout.item_form_field_textarea
                    || viewType == R.layout.item_form_field_number) {
                final AppCompatEditText editText = this.binding.getRoot().findViewById(R.id.textField);
                // Text is reported only when the field loses focus, not on each keystroke, so text
                // in a field that still has focus has not yet reached the callback.
                editText.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus) {
                        callback.onTextChanged(formDetail, editText.getText().toString());
                    }
                });
                this.binding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> callback.onClickHelp(formDetail));
            } else if (viewType == R.layout.item_form_field_submit) {
                this.binding.getRoot().findViewById(R.id.btnSubmit).setOnClickListener(v -> callback.onSubmitForm());
            } else if (viewType == R.layout.item_form_field_date) {
                this.binding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> callback.onClickDateSelect(formDetail));
                this.binding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> callback.onClickHelp(formDetail));
            } else if (viewType == R.layout.item_form_field_date_time) {
                this.binding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> callback.onClickDateTimeSelect(formDetail));
                this.binding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> callback.onClickHelp(formDetail));
            } else if (viewType == R.layout.item_form_field_select
                    || viewType == R.layout.item_form_field_lookup_select) {
                this.binding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> callback.onClickSelect(formDetail));
                this.binding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> callback.onClickHelp(formDetail));
            } else if (viewType == R.layout.item_form_field_qr_code) {
                this.binding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> callback.onClickQrCode(formDetail));
                this.binding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> callback.onClickHelp(formDetail));
            } else if (viewType == R.layout.item_form_field_multi_select) {
                this.binding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> callback.onClickMultiSelect(formDetail));
                this.binding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> callback.onClickHelp(formDetail));
                RecyclerView recyclerView = this.binding.getRoot().findViewById(R.id.recyclerView);
                // The inner horizontal adapter is created once per holder. Later binds reuse it
                // and only change the bound resource below.
                if (recyclerView != null && recyclerView.getAdapter() == null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(new MultiValueListAdapter(multiValueListCallback));
                }
                // The entry's multi-values are wrapped as a success Resource for the layout to
                // display in the inner list.
                binding.setVariable(BR.resource, Resource.success(formDetail.getMultiValues()));
            } else if (viewType == R.layout.item_form_field_attachment) {
                this.binding.getRoot().findViewById(R.id.attachmentOverLay).setOnClickListener(v -> callback.onClickAttachment(formDetail));
                this.binding.getRoot().findViewById(R.id.attachment).setOnClickListener(v -> callback.onClickAttachment(formDetail));
            } else if (viewType == R.layout.item_form_field_attachment_multiple
                    || viewType == R.layout.item_form_field_signature) {
                this.binding.getRoot().findViewById(R.id.attachment).setOnClickListener(v -> callback.onClickAddSiteDoc(formDetail));
                this.binding.getRoot().findViewById(R.id.btnOpenCamera).setOnClickListener(v -> callback.onClickSiteDocOpenCamera(formDetail));
                // The session is checked on every bind, so a change to the gallery setting applies
                // to rows as they are rebound.
                this.binding.getRoot().findViewById(R.id.btnOpenGallery).setVisibility(
                        SessionManager.getInstance().isGalleryOptionDisabled() ? View.GONE : View.VISIBLE);
                this.binding.getRoot().findViewById(R.id.btnOpenGallery).setOnClickListener(v -> callback.onClickSiteDocOpenGallery(formDetail));
                this.binding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> callback.onClickHelp(formDetail));
            } else if (viewType == R.layout.item_form_field_group_header) {
                this.binding.getRoot().findViewById(R.id.groupField).setOnClickListener(v -> callback.onToggleGroup(formDetail));
            } else if (viewType == R.layout.item_form_field_lookup_table) {
                this.binding.getRoot().findViewById(R.id.lookupData).setOnClickListener(v -> callback.onLookupTableFieldClicked(formDetail));
            } else if (viewType == R.layout.item_form_field_tower_equipment) {
                this.binding.getRoot().findViewById(R.id.lookupData).setOnClickListener(v -> callback.onTowerEquipmentFieldClicked(formDetail));
            }
            // Applies the new variables right away rather than on the next frame, so a recycled
            // row does not briefly show the previous entry's data.
            this.binding.executePendingBindings();
        }

    }

    /**
     * Matches by getIdFormDetail rather than by object identity, so a different instance with the
     * same id counts as included.
     */
    public boolean isIncluded(FormDetail formDetail) {
        for (FormDetail item : getItems()) {
            if (item.getIdFormDetail() == formDetail.getIdFormDetail()) {
                return true;
            }
        }
        return false;
    }

    public void include(FormDetail formDetail) {
        // Appends without notifying the adapter; the caller must refresh the list.
        getItems().add(formDetail);
    }

    public void include(FormDetail formDetail, int index) {
        // index must be between 0 and the list size, or add throws IndexOutOfBoundsException; no
        // notification is sent.
        getItems().add(index, formDetail);
    }

    public void remove(FormDetail formDetail) {
        // Removes only the first entry with a matching id and does nothing if none matches. It
        // does not notify.
        for (Iterator<FormDetail> iterator = getItems().iterator(); iterator.hasNext(); ) {
            FormDetail item = iterator.next();
            if (item.getIdFormDetail() == formDetail.getIdFormDetail()) {
                iterator.remove();
                break;
            }
        }
    }

    public void sortItems() {
        // Sorts in place by ascending orderManual. Collections.sort is stable, so entries with
        // equal orderManual keep their relative order: orders 3, 1, 3 become 1, 3, 3 with the two
        // 3s in their original order. No notification is sent.
        Collections.sort(getItems(), (formDetail, otherDetail) -> {
            if (formDetail.getOrderManual() < otherDetail.getOrderManual()) {
                return -1;
            } else if (formDetail.getOrderManual() > otherDetail.getOrderManual()) {
                return 1;
            } else {
                return 0;
            }
        });
    }
}
