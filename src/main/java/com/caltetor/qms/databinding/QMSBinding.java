/*
 * Collects static helpers that write QMS entities onto views. They cover status labels and colors
 * for punchlist and detail items, severity text, acknowledgement icons, photo status, punchlist
 * counts and site status. They also load images through Glide, from a local file or from a viewer
 * URL. The punchlist row binding calls setQmsStatus from its executeBindings. No helper keeps
 * state, but several return early on null input and so leave the view showing whatever it had
 * before.
 */
package com.caltetor.qms.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOColorUtils;
import com.caltetor.data.utils.NXOConfig;
import com.caltetor.qms.R;

public class QMSBinding {

    /**
     * Maps the punchlist status index to a label in NXOConfig.QMS_STATUS_LIST and to a background
     * color; a null item returns with the view untouched.
     */
    public static void setQmsStatus(TextView view, QMSPunchListEntity item){
        if(item == null)
            return;

        // The bounds check keeps the array read valid: a status of -1, or one equal to the list
        // length, yields empty text.
        if(item.getQmsPunchlistStatus() >= 0 && item.getQmsPunchlistStatus() < NXOConfig.QMS_STATUS_LIST.length)
            view.setText(NXOConfig.QMS_STATUS_LIST[item.getQmsPunchlistStatus()]);
        else {
            view.setText("");
            // Returning here skips the color updates, so an out-of-range status keeps the previous
            // background and text color.
            return;
        }

        // Status 1 maps to cleared, 2 to verified and 3 to rejected, while 0, 4, 5 and any other
        // value use the idle color; for example, status 3 shows QMS_STATUS_LIST[3] on the rejected
        // background.
        switch (item.getQmsPunchlistStatus()){
            case 0:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorQmsStatusBgIdle));
                break;
            case 1:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorQmsStatusBgCleared));
                break;
            case 2:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorQmsStatusBgVerified));
                break;
            case 3:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorQmsStatusBgRejected));
                break;
            case 4:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorQmsStatusBgIdle));
                break;
            case 5:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorQmsStatusBgIdle));
                break;
            default:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorQmsStatusBgIdle));
                break;
        }

        // The text color is the same for every in-range status.
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorQmsStatusTextColor));



    }



    /**
     * Shows the result value's name with colors parsed from its font and background strings.
     * Without a result value, the text is emptied and the background set to white, and the text
     * color stays as it was.
     */
    public static void setQmsItemStatus(TextView view, QMSDetailsEntity item){
        if(item == null)
            return;

        if(item.getResultValue() != null){
            // This color resource id is handed to parseFontColor as its default; a non-empty
            // bgColor switches that default to colorTextAccent, while a blank one keeps
            // colorTextPrimary.
            int defaultFontColor = R.color.colorTextPrimary;
            if(!TextUtils.isEmpty(item.getResultValue().getBgColor()))
                defaultFontColor = R.color.colorTextAccent;

            view.setText(item.getResultValue().getName());
            Log.e("---------------------", "setQmsItemStatus: font color: " + item.getResultValue().getFontColor());
            view.setTextColor(NXOColorUtils.parseFontColor(item.getResultValue().getFontColor(), defaultFontColor));
            view.setBackgroundColor(NXOColorUtils.parseBgColor(item.getResultValue().getBgColor(), R.color.colorTextAccent));
        }else{
            view.setText("");
            view.setBackgroundColor(Color.WHITE);
        }



    }


    /**
     * A null item or missing result gives empty text; otherwise the result name passes through
     * TranslationUtils.translate.
     */
    public static void setSeverity(TextInputEditText editText, QMSDetailsEntity item){

        if (item == null || item.getResultValue() == null){
            editText.setText("");
        } else {
            editText.setText(TranslationUtils.translate(item.getResultValue().getName()));
        }

    }


    public static void setQmsAckStatus(ImageView imageView, QMSDetailsEntity item){
        // A null item returns before the icon logic, so the image already in the view stays.
        if(item == null)
            return;

        // Only values 2 and 3 show an icon; other values clear the image, which matters for
        // recycled rows.
        if(item.getQmsItemAcknowleged() == 2){
            imageView.setImageResource(R.drawable.ic_exclamation_triangle_solid);
        }else if(item.getQmsItemAcknowleged() == 3){
            imageView.setImageResource(R.drawable.ic_check_double_solid);
        }else{
            imageView.setImageDrawable(null);
        }



    }






    /**
     * PhotoItem supplies resource ids for the status string, the text color and the background
     * color; a null item leaves the view unchanged.
     */
    public static void photoStatus(TextView textView, PhotoItem photoItem){
        if(photoItem != null){
            textView.setText(textView.getContext().getResources().getString(photoItem.getStatusText()));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), photoItem.getStatusTextColor()));
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), photoItem.getStatusColor()));
        }
    }

    public static void loadQmsSampleImage(ImageView view, QMSSampleImage image){
        if(image != null){
            // The local file is looked up for the current customer id from SessionManager; when it
            // exists, it loads with a placeholder shown meanwhile.
            if(image.isHasLocalFile(SessionManager.getInstance().getIdCustomer(), view.getContext()))
            {
                Glide
                        .with(view.getContext())
                        .load(image.generateLocalFile(SessionManager.getInstance().getIdCustomer(), view.getContext()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder))
                        .into(view);
            }else
            {
                // use default
                String formatViewerUrlDefault = SessionManager.getInstance().getViewerEndpoint() + image.getPath();
                Glide.with(view.getContext()).load(formatViewerUrlDefault).apply(new RequestOptions()).into(view);
            }
        }
    }


    public static void loadAsbuiltPhoto(ImageView view, AsbuiltPhoto image, int size){
        if(image != null){


            if(image.isHasLocalFile(view.getContext()))
            {
                Glide
                        .with(view.getContext())
                        .load(image.generateLocalFile(view.getContext()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder))
                        .into(view);
            }else
            {
                // use default
                String formatViewerUrlDefault = SessionManager.getInstance().getViewerEndpoint() + image.getPath() + "&s=" + (size > 0 ? size : 100);
                Glide
                        .with(view.getContext())
                        .load(formatViewerUrlDefault)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder))
                        .into(view);
            }



        }
    }



    /**
     * A null view or null data leaves everything as it was.
     */
    public static void setChecklistPunclistCount(TextView textView, QMSChecklistEntity data){
        if(textView == null)
            return;

        if(data == null)
            return;

        // A count of 3 shows 3, a space and the translated punchlist_text in the danger color; a
        // count of 0 or less shows the translated no_punchlist text in the active color.
        if(data.getPunchlistCount() > 0){
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorDanger));
            textView.setText(data.getPunchlistCount() + " " + TranslationUtils.translate(textView.getContext().getResources().getString(R.string.punchlist_text)));
        }else{
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorActive));
            textView.setText(TranslationUtils.translate(textView.getContext().getResources().getString(R.string.no_punchlist)));
        }
    }


    /**
     * Hides the view for a null item; otherwise shows it and uses getStatusBgColor as a color
     * resource id for the background.
     */
    public static void setSiteStatus(TextView textView, QMSChecklistEntity item){
        if(item == null){
            textView.setVisibility(View.GONE);
            return;
        }else{
            textView.setVisibility(View.VISIBLE);
        }

        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), item.getStatusBgColor()));

    }



}
