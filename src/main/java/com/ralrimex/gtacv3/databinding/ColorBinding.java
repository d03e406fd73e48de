package com.ralrimex.gtacv3.databinding;

import android.graphics.Color;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralrimex.gtacv3.R;
import com.caltetor.data.local.entity.CustomerEntity;

/**
 * Colours of a customer row: an active customer's card is in the primary colour with white text
 * (its logo is the white icon), an inactive one is greyed out with its status in red.
 */
public class ColorBinding {

    /**
     * Compared ignoring case, so "inactive" also counts as inactive. Any other value, null
     * included, counts as active.
     */
    private static final String INACTIVE = "INACTIVE";

    private static boolean isInactive(String active) {
        return INACTIVE.equalsIgnoreCase(active);
    }

    public static void setCustomerColor(CardView card, CustomerEntity customer) {
        // A null customer gets the active card colour.
        boolean inactive = customer != null && isInactive(customer.getActive());
        card.setCardBackgroundColor(inactive ? Color.parseColor("#EEEEEE") : ContextCompat.getColor(card.getContext(), R.color.colorPrimary));
    }

    /**
     * The customer's name, dimmed when the customer is inactive.
     */
    public static void setCustomerColor(TextView textView, CustomerEntity customer) {
        // A null customer clears the name and leaves it in the active white.
        textView.setText(customer == null ? null : customer.getCompanyName());
        boolean inactive = customer != null && isInactive(customer.getActive());
        textView.setTextColor(inactive ? ContextCompat.getColor(textView.getContext(), R.color.appTextSecondary) : Color.WHITE);
    }

    /**
     * The status text's colour follows the status.
     */
    public static void setCustomerColor(TextView textView, String active) {
        // Only the word INACTIVE, in any case, turns the status red. Null or any other status gets
        // the active colour.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), isInactive(active) ? R.color.colorDanger : R.color.appActiveOnPrimary));
    }
}
