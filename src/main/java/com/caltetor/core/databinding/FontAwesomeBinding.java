/*
 * Provides a binding adapter for the fa_icon layout attribute that turns an icon name into a
 * string resource and shows it in a TextView. setFAIcon matches the name against a fixed set of
 * names, loads the matching string from the TextView's context, and sets it as the text. An empty,
 * null or unrecognised name clears the text instead.
 */
package com.caltetor.core.databinding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.caltetor.core.R;

public class FontAwesomeBinding {

  /**
   * Runs for each TextView whose layout sets the fa_icon attribute, and again whenever the bound
   * expression changes.
   */
  @BindingAdapter("fa_icon")
  public static void setFAIcon(TextView textView, String icon) {
    // TextUtils.isEmpty covers both null and the empty string, so the switch never receives null,
    // which would throw NullPointerException in a string switch.
    if (!TextUtils.isEmpty(icon)) {
      // For example, "fa-send" sets the text to the fa_paper_plane_o resource, and
      // "fa-calendar-check-o" uses fa_calender_check_o. Labels must match exactly, so "FA-SEND" or
      // " fa-send" fall to default.
      switch (icon){
        case "fa-group":
          icon = textView.getContext().getResources().getString(R.string.fa_icon_group);
          break;
        case "fa-user-plus":
          icon = textView.getContext().getResources().getString(R.string.fa_user_plus);
          break;
        case "fa-flag-o":
          icon = textView.getContext().getResources().getString(R.string.fa_flag_o);
          break;
        case "fa-bookmark":
          icon = textView.getContext().getResources().getString(R.string.fa_bookmark);
          break;
        case "fa-folder":
          icon = textView.getContext().getResources().getString(R.string.fa_folder);
          break;
        case "fa-folder-open-o":
          icon = textView.getContext().getResources().getString(R.string.fa_folder_open_o);
          break;
        case "fa-tag":
          icon = textView.getContext().getResources().getString(R.string.fa_tag);
          break;
        case "fa-thumbs-o-up":
          icon = textView.getContext().getResources().getString(R.string.fa_thumbs_o_up);
          break;
        case "fa-thumbs-o-down":
          icon = textView.getContext().getResources().getString(R.string.fa_thumbs_o_down);
          break;
        case "fa-dot-circle-o":
          icon = textView.getContext().getResources().getString(R.string.fa_dot_circle_o);
          break;
        case "fa-check-square-o":
          icon = textView.getContext().getResources().getString(R.string.fa_check_square_o);
          break;
        case "fa-clock-o":
          icon = textView.getContext().getResources().getString(R.string.fa_clock_o);
          break;
        case "fa-file-text-o":
          icon = textView.getContext().getResources().getString(R.string.fa_file_text_o);
          break;
        case "fa-calendar-check-o":
          icon = textView.getContext().getResources().getString(R.string.fa_calender_check_o);
          break;
        case "fa-link":
          icon = textView.getContext().getResources().getString(R.string.fa_link);
          break;
        case "fa-send":
          icon = textView.getContext().getResources().getString(R.string.fa_paper_plane_o);
          break;
        case "fa-undo":
          icon = textView.getContext().getResources().getString(R.string.fa_undo);
          break;
        case "fa-cog":
          icon = textView.getContext().getResources().getString(R.string.fa_cog);
          break;
        case "fa-barcode":
          icon = textView.getContext().getResources().getString(R.string.fa_barcode);
          break;
        case "fa-ticket":
          icon = textView.getContext().getResources().getString(R.string.fa_ticket);
          break;
        // Unknown names show nothing rather than the raw name, so a mistyped name in a layout
        // leaves the view blank.
        default:
          icon = "";
          break;
      }
    } else {
      icon = "";
    }
    // Runs on every path, so a reused view never keeps a previous icon.
    textView.setText(icon);
  }

}
