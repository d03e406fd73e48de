/*
 * Static helpers that build and show modal dialogs and report the user's choice through small
 * callback interfaces. The AlertDialog-based helpers cover single choice, multiple choice,
 * photo-source choice and confirmation prompts. Most of them pass their texts through
 * TranslationUtils.translate before showing them. The DialogPlus-based helpers show custom input
 * layouts, check the entered text and only then call the save listener. Every call creates and
 * shows a new dialog, and no state is kept between calls.
 */
package com.caltetor.core.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltetor.core.R;
import com.caltetor.core.databinding.DialogueCommentInputBinding;
import com.caltetor.core.databinding.DialogueInputBinding;
import com.caltetor.data.translation.TranslationUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class DialogueUtils {
    /**
     * Log tag for the input dialogs' click logging.
     */
    private static final String TAG = DialogueUtils.class.getSimpleName();

    /**
     * The item at index selected starts checked. Tapping any item reports its index and closes the
     * dialog at once, with no confirm button: for choice {"A","B","C"}, tapping "C" calls
     * onSelectItem(2).
     */
    public static void showSelectDialogue(Context context, final String choice[], int selected, OnItemSelectListener onItemSelectListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TranslationUtils.translate(context.getResources().getString(R.string.dialog_title)));
        builder.setSingleChoiceItems(choice, selected, (dialogInterface, i) -> {
            onItemSelectListener.onSelectItem(i);
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    /**
     * Each checkbox toggle reaches onMultiSelectItem as it happens. The positive button only calls
     * onConfirm, and cancel merely dismisses, so toggles already reported are not undone. The
     * title is shown as given, without translation.
     */
    public static void showMultiSelectDialogue(Context context, final String choice[], boolean[] selected, OnMultipleItemSelectListener onItemSelectListener, OnConfirmListener confirmListener, String title, String positiveButtonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton(TranslationUtils.translate(positiveButtonText), (dialog, selectedIndex) -> {
            confirmListener.onConfirm();
            dialog.dismiss();
        });
        builder.setNegativeButton(TranslationUtils.translate(TranslationUtils.translate(context.getResources().getString(R.string.cancel))), (dialog, selectedIndex) -> {
            dialog.dismiss();
        });
        builder.setMultiChoiceItems(choice, selected, (DialogInterface.OnMultiChoiceClickListener) (dialogInterface, i, isChecked) -> {
            onItemSelectListener.onMultiSelectItem(i, isChecked);
        });
        builder.create().show();
    }


    /**
     * With only a dismissing OK button, the caller learns the choices solely through the per-item
     * callbacks. The title comes from a resource and is not translated.
     */
    public static void showMultiSelectDialogue(Context context, final String choice[], boolean[] selected, OnMultipleItemSelectListener onItemSelectListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_title);
        builder.setPositiveButton(TranslationUtils.translate("OK"), (dialog, selectedIndex) -> {
            dialog.dismiss();
        });
        builder.setMultiChoiceItems(choice, selected, (DialogInterface.OnMultiChoiceClickListener) (dialogInterface, i, isChecked) -> {
            onItemSelectListener.onMultiSelectItem(i, isChecked);
        });
        builder.create().show();
    }


    /**
     * The dialog is created before the click listeners are set, so each listener can dismiss it
     * after calling its callback. The dialog has no buttons; cancelling it some other way calls
     * neither listener.
     */
    public static void showPhotoOptionSelectDialogue(final Context context, final PhotoOptionListener photoOptionListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TranslationUtils.translate(context.getResources().getString(R.string.select)));
        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogue = inflater.inflate(R.layout.dialogue_photo_option_selection, null);
        TextView cameraText = dialogue.findViewById(R.id.cameraText);
        TextView galleryText = dialogue.findViewById(R.id.galleryText);
        cameraText.setText(TranslationUtils.translate(context.getResources().getString(R.string.camera)));
        galleryText.setText(TranslationUtils.translate(context.getResources().getString(R.string.gallery)));
        builder.setView(dialogue);
        AlertDialog dialog = builder.create();
        dialogue.findViewById(R.id.optionCamera).setOnClickListener(view -> {
            photoOptionListener.onCameraSelected();
            dialog.dismiss();
        });
        dialogue.findViewById(R.id.optionGallery).setOnClickListener(view -> {
            photoOptionListener.onGallerySelected();
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Receives which photo source the user tapped in showPhotoOptionSelectDialogue.
     */
    public interface PhotoOptionListener {
        public void onCameraSelected();

        public void onGallerySelected();

    }

    /**
     * Used for positive buttons and, in one overload, for the negative button too.
     */
    public interface OnConfirmListener {
        public void onConfirm();
    }

    /**
     * Title and message come from resources and are translated; the OK label is the platform
     * string, shown untranslated. Only tapping OK calls onConfirm.
     */
    public static void showAlertDialogue(final Context context, int titleResourceId, int messageResourceId, final OnConfirmListener onConfirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TranslationUtils.translate(context.getResources().getString(titleResourceId)));
        builder.setMessage(TranslationUtils.translate(context.getResources().getString(messageResourceId)));
        builder.setPositiveButton(context.getString(android.R.string.ok), (dialog, which) -> onConfirmListener.onConfirm());
        builder.create().show();
    }

    /**
     * Same as the resource version, but with literal strings and a translated OK label.
     */
    public static void showAlertDialogue(final Context context, final String title, String message, final OnConfirmListener onConfirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TranslationUtils.translate(title));
        builder.setMessage(TranslationUtils.translate(message));
        builder.setPositiveButton(TranslationUtils.translate(context.getString(android.R.string.ok)), (dialog, which) -> onConfirmListener.onConfirm());
        builder.create().show();
    }

    /**
     * The negative button only dismisses; only the positive button reaches the listener.
     */
    public static void showAlertDialogue(final Context context, final String title, String message, String positiveBtnText, final String negativeBtnText, final OnConfirmListener onConfirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TranslationUtils.translate(title));
        builder.setMessage(TranslationUtils.translate(message));
        builder.setPositiveButton(TranslationUtils.translate(positiveBtnText), (dialog, which) -> onConfirmListener.onConfirm());
        builder.setNegativeButton(TranslationUtils.translate(negativeBtnText), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Both buttons report through their own listener, and here the button labels are used as
     * given, without translation.
     */
    public static void showAlertDialogue(final Context context, final String title, String message, String positiveBtnText, final String negativeBtnText, final OnConfirmListener onConfirmListener, final OnConfirmListener onConfirmNegListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TranslationUtils.translate(title));
        builder.setMessage(TranslationUtils.translate(message));
        builder.setPositiveButton(positiveBtnText, (dialog, which) -> onConfirmListener.onConfirm());
        builder.setNegativeButton(negativeBtnText, (dialog, which) -> onConfirmNegListener.onConfirm());
        builder.create().show();
    }

    /**
     * Title and message are strings, while the button labels are resource ids resolved and
     * translated here; the negative button only dismisses.
     */
    public static void showAlertDialogue(final Context context, final String title, final String message, final int positiveBtnText, final int negativeBtnText, final OnConfirmListener onConfirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TranslationUtils.translate(title));
        builder.setMessage(TranslationUtils.translate(message));
        builder.setPositiveButton(TranslationUtils.translate(context.getResources().getString(positiveBtnText)), (dialog, which) -> onConfirmListener.onConfirm());
        builder.setNegativeButton(TranslationUtils.translate(context.getResources().getString(negativeBtnText)), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * All four texts are resource ids, each resolved and then translated.
     */
    public static void showAlertDialogue(final Context context, final int title, final int message, final int positiveBtnText, final int negativeBtnText, final OnConfirmListener onConfirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TranslationUtils.translate(context.getResources().getString(title)));
        builder.setMessage(TranslationUtils.translate(context.getResources().getString(message)));
        builder.setPositiveButton(TranslationUtils.translate(context.getResources().getString(positiveBtnText)), (dialog, which) -> onConfirmListener.onConfirm());
        builder.setNegativeButton(TranslationUtils.translate(context.getResources().getString(negativeBtnText)), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    /**
     * Receives the accepted text from the input dialogs.
     */
    public interface OnInputSaveListener {
        void onSave(String input);
    }

    /**
     * Told when the input dialog's cancel button is pressed.
     */
    public interface OnInputCancelListener {
        void onCancel();
    }

    /**
     * Passes a null button text, so the layout's own submit label stays.
     */
    public static void showInputDialogue(Context context, String title, String hint, final OnInputSaveListener onInputSaveListener, final OnInputCancelListener onInputCancelListener) {
        showInputDialogue(context, title, hint, null, onInputSaveListener, onInputCancelListener);
    }

    /**
     * A custom label replaces the default only when non-empty, and it is not translated. The
     * dialog cannot be cancelled by back or an outside tap, so only its two buttons close it.
     */
    public static void showInputDialogue(Context context, String title, String hint, String positiveButtonText, final OnInputSaveListener onInputSaveListener, final OnInputCancelListener onInputCancelListener) {
        DialogueInputBinding view = DialogueInputBinding.inflate(LayoutInflater.from(context), null);
        view.title.setText(TranslationUtils.translate(title));
        view.input.setHint(TranslationUtils.translate(hint));
        if (!TextUtils.isEmpty(positiveButtonText)) {
            view.btnSubmit.setText(positiveButtonText);
        }

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view.getRoot()))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        // Clears the previous error first. Empty text shows a translated "Required" error and
        // keeps the dialog open; otherwise the dialog closes and then onSave runs. Text is not
        // trimmed, so "" is refused but " " is accepted.
        dialog.getHolderView().findViewById(R.id.btnSubmit).setOnClickListener(view1 -> {
            Log.e(TAG, "onClickAddByEmail: clicked cancel");
            view.input.setError(null);
            String input = view.input.getText().toString();
            if (TextUtils.isEmpty(input)) {
                view.input.setError(TranslationUtils.translate("Required"));
            } else {
                dialog.dismiss();
                onInputSaveListener.onSave(input);
            }
        });

        // Dismisses before calling onCancel, the same order the submit path uses.
        dialog.getHolderView().findViewById(R.id.btnCancel).setOnClickListener(view2 -> {
            Log.e(TAG, "onClickAddByEmail: clicked cancel");
            dialog.dismiss();
            onInputCancelListener.onCancel();
        });
        dialog.show();
    }

    /**
     * Passes isInputRequired as false, so an empty comment is still saved.
     */
    public static void showCommentInputDialogue(Context context, String title, String hint, String positiveButtonText, String negativeButtonText, final OnInputSaveListener onInputSaveListener, final OnInputCancelListener onInputCancelListener) {
        showCommentInputDialogue(context,title,hint,positiveButtonText,negativeButtonText,onInputSaveListener,onInputCancelListener,false);
    }

    /**
     * Unlike showInputDialogue, this dialog can be cancelled by back or an outside tap, which
     * closes it without calling either listener. All texts, including both button labels, are
     * translated.
     */
    public static void showCommentInputDialogue(Context context, String title, String hint, String positiveButtonText, String negativeButtonText, final OnInputSaveListener onInputSaveListener, final OnInputCancelListener onInputCancelListener, boolean isInputRequired) {
        DialogueCommentInputBinding view = DialogueCommentInputBinding.inflate(LayoutInflater.from(context), null);
        view.title.setText(TranslationUtils.translate(title));
        view.comment.setHint(TranslationUtils.translate(hint));
        view.btnSubmit.setText(TranslationUtils.translate(positiveButtonText));
        view.btnCancel.setText(TranslationUtils.translate(negativeButtonText));

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view.getRoot()))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        dialog.getHolderView().findViewById(R.id.btnSubmit).setOnClickListener(view1 -> {
            String input =  view.comment.getText().toString();
            // When input is required and the text is empty, a toast appears and the dialog stays
            // open. The text is not trimmed, so whitespace counts as input.
            if(isInputRequired && input.isEmpty()){
                Toast.makeText(context,TranslationUtils.translate("No Input Provided"),Toast.LENGTH_SHORT).show();
            }
            else{
                dialog.dismiss();
                onInputSaveListener.onSave(input);
            }
        });

        // Dismisses first and then reports the cancel.
        dialog.getHolderView().findViewById(R.id.btnCancel).setOnClickListener(view2 -> {
            Log.e(TAG, "onClickAddByEmail: clicked cancel");
            dialog.dismiss();
            onInputCancelListener.onCancel();
        });
        dialog.show();
    }
}
