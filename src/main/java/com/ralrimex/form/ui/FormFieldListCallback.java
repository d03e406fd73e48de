/*
 * Receives user actions from form rows. Row listeners in FormFieldListAdapter call its methods,
 * passing the entry of the row that was touched, so the host screen can open pickers, record
 * values or submit the form.
 */
package com.ralrimex.form.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.entity.projectone.FormDetail;

public interface FormFieldListCallback {

    void onClickDateSelect(@NonNull FormDetail formDetail);

    void onClickDateTimeSelect(@NonNull FormDetail formDetail);

    void onClickSelect(@NonNull FormDetail formDetail);

    void onClickMultiSelect(@NonNull FormDetail formDetail);

    /**
     * value is the text field's full text at the moment it loses focus, not a single edit.
     */
    void onTextChanged(@NonNull FormDetail formDetail, @Nullable String value);

    void onClickHelp(FormDetail formDetail);

    void onClickAttachment(FormDetail formDetail);

    void onClickAddSiteDoc(FormDetail formDetail);

    void onClickSiteDocOpenCamera(FormDetail formDetail);

    void onClickSiteDocOpenGallery(FormDetail formDetail);

    void onClickQrCode(FormDetail formDetail);

    void onSubmitForm();

    void onToggleGroup(FormDetail formDetail);

    void onLookupTableFieldClicked(FormDetail formDetail);

    void onTowerEquipmentFieldClicked(FormDetail formDetail);

    void onRemoveFormFieldImage(FormDetail formDetail, FormFieldImage formFieldImage);
}
