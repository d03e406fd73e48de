/*
 * Data binding adapters that turn workflow items, item types, comments and team members into view
 * state: colours, alignment, text, and whether each action panel is shown or gone. Layout XML
 * names an attribute, and data binding picks the static overload that matches the view class and
 * the set of attributes given; overloads that also list android:tag receive its value as an int
 * listType. Most visibility adapters share one shape: a null entity hides the view, then checks on
 * item type, access and state decide, and every branch sets visibility, so a view that is bound
 * again does not keep its earlier visibility. Several rules also read the session-wide
 * sub-workflow flag from SessionManager, so a change to that flag shows only when the bindings run
 * again. Stored status values are strings, often JSON, and are parsed here with NXOGsonUtils; a
 * value that fails to parse leaves the view without the parsed text.
 */
package com.ralrimex.taskone.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.utils.CommentUtils;
import com.caltetor.data.local.computed.taskone.FlightFileInfo;
import com.caltetor.data.local.computed.taskone.TicketAccess;
import com.caltetor.data.local.computed.taskone.WorkFlowItemFlight;
import com.caltetor.data.local.computed.taskone.WorkflowFlightAnalysis;
import com.caltetor.data.local.computed.taskone.WorkflowItemProject;
import com.caltetor.data.local.computed.taskone.WorkflowItemUploadInfo;
import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOColorUtils;
import com.caltetor.data.utils.NXOConfig;
import com.caltetor.data.utils.NXOGsonUtils;

/**
 * Holds only static adapter methods and keeps no state of its own; each call works from its
 * arguments and the SessionManager singleton.
 */
public class WorkflowBinding {
    /**
     * Data binding chooses among the three setWorkflowStatusColor adapters by view type: a
     * LinearLayout gets its background drawable tinted and its text recoloured, a TextView only
     * its text colour, and a CardView only its card background.
     */
    @BindingAdapter({"setWorkflowStatusColor"})
    public static void setWorkflowStatusColor(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // The cast needs the layout's background to be a GradientDrawable or null; any other
            // drawable type throws ClassCastException here.
            GradientDrawable gradientDrawable = (GradientDrawable) linearLayout.getBackground();
            if (gradientDrawable != null) {
                // The drawable is mutated first so that the colour does not reach other views
                // sharing the same constant state, and rows keep their own colours.
                gradientDrawable.mutate();
                gradientDrawable.setColor(NXOColorUtils.parseBgColor(entity.getWorkflowItemBgColor()));
            }
            // Runs even when the background is null, so text colours still follow the entity's
            // font colour.
            setChildLayout(linearLayout, entity);
        }
    }

    /**
     * Walks the layout depth first: each direct TextView child, which includes Button and other
     * TextView subclasses, gets the entity's font colour, and nested LinearLayouts are walked the
     * same way. Children inside other container types, such as a FrameLayout or CardView, are not
     * reached.
     */
    public static void setChildLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        for (int iX = 0; iX < linearLayout.getChildCount(); iX++) {
            View view = linearLayout.getChildAt(iX);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(NXOColorUtils.parseBgColor(entity.getWorkflowItemFontColor()));
            } else if (view instanceof LinearLayout) {
                setChildLayout((LinearLayout) view, entity);
            }
        }
    }

    @BindingAdapter({"setWorkflowAcknowledgeLayout"})
    public static void setWorkflowAcknowledgeLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Any non-zero acknowledged value counts as acknowledged: 0 hides the panel, while 1
            // or 2 shows it with the fixed acknowledged background colour.
            if (entity.getTicketWorkflowItemAcknowledged() == 0) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = (GradientDrawable) linearLayout.getBackground();
                if (gradientDrawable != null) {
                    gradientDrawable.setColor(ActivityCompat.getColor(linearLayout.getContext(),R.color.bgAcknowledged));
                }
                // The text takes the item's own font colour even though the background here is the
                // fixed acknowledged colour, not the item's.
                setChildLayout(linearLayout, entity);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWorkflowStatusColor"})
    public static void setWorkflowStatusColor(TextView textView, WorkflowItemEntity entity) {
        if (entity != null) {
            textView.setTextColor(NXOColorUtils.parseBgColor(entity.getWorkflowItemFontColor()));
        }
    }

    @BindingAdapter({"setWorkflowStatusColor"})
    public static void setWorkflowStatusColor(CardView cardView, WorkflowItemEntity entity) {
        if (entity != null) {
            cardView.setCardBackgroundColor(NXOColorUtils.parseBgColor(entity.getWorkflowItemBgColor()));
        }
    }

    /**
     * Completion colour comes from the template's background colour rather than from a workflow
     * item.
     */
    @BindingAdapter({"setWorkflowCompletionColor"})
    public static void setWorkflowCompletionColor(CardView cardView, WorkflowTemplate entity) {
        if (entity != null) {
            cardView.setCardBackgroundColor(NXOColorUtils.parseBgColor(entity.getBgColor()));
        }
    }

    /**
     * Shown only when the user may validate the item and the item is waiting for approval; the
     * tagged overload below adds exclusions by item type on top of this rule.
     */
    @BindingAdapter({"setWorkflowApprovalLayoutVisibility"})
    public static void setWorkflowApprovalLayoutVisibility(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            if (entity.isHasValidateAccess() && entity.isWaitingApproval()) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both attributes are listed, so data binding uses this overload only when a layout sets the
     * approval attribute together with android:tag, whose value arrives as listType.
     */
    @BindingAdapter({"setWorkflowApprovalLayoutVisibility","android:tag"})
    public static void setWorkflowApprovalLayoutVisibility(LinearLayout linearLayout, WorkflowItemEntity entity, int listType) {
        if (entity != null) {
            // Items of type 11 and 12, and access requests, site-close requests and forms, never
            // show the generic approval panel; the last three get dedicated panels from the
            // adapters below.
            if (entity.getWorkflowItemType() == 11
               || entity.getWorkflowItemType() == 12
                    || isCustomApprovalLayout(entity)) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            if (entity.isHasValidateAccess() && entity.isWaitingApproval()) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWorkflowActionLayoutSiteCloseRequestApprovalVisibility","android:tag"})
    public static void setWorkflowActionLayoutSiteCloseRequestApprovalVisibility(LinearLayout linearLayout, WorkflowItemEntity entity, int listType) {
        if (entity != null) {
            // The tagged generic approval adapter hides site-close requests, so for those items
            // only this panel can show, under the same validate-access and waiting-approval rule.
            if (!entity.isSiteCloseRequest()) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            if (entity.isHasValidateAccess() && entity.isWaitingApproval()) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWorkflowActionLayoutAccessRequestCodeVisibility","android:tag"})
    public static void setWorkflowActionLayoutAccessRequestCodeVisibility(LinearLayout linearLayout, WorkflowItemEntity entity, int listType) {
        if (entity != null) {
            if (!entity.isAccessRequest()) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            // Unlike the other approval panels, this one also shows for items in the n/a state,
            // provided the user has validate access.
            if (entity.isHasValidateAccess() && (entity.isWaitingApproval() || entity.isNa())) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWorkflowReopenLayoutVisibility", "android:tag", "ticket_access"})
    public static void setWorkflowReopenLayoutVisibility(LinearLayout linearLayout, WorkflowItemEntity entity, int listType, TicketAccess ticketAccess) {
        if (entity != null) {
            // Without ticket access information nothing can be reopened, so a null TicketAccess
            // hides the panel before the item's state is read.
            if (ticketAccess == null) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            if (!ticketAccess.isReopenAccess()) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            if (entity.getWorkflowItemType() == 11
                    || entity.getWorkflowItemType() == 12) {
                linearLayout.setVisibility(View.GONE);
                return;
            }

            // The item must also be approved, accessible to the user and not flagged as
            // reopen-disabled; missing any one of these hides the panel.
            if (entity.isHasAccess() && entity.isApproved() && ticketAccess.isReopenAccess() && !entity.isReopenDisabled()) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setSubWorkflowBtn","android:tag"})
    public static void setSubWorkflowBtn(LinearLayout linearLayout, WorkflowItemEntity entity, int listType) {
        Log.e("WorkflowBinding", "setSubWorkflowBtn: isSubworkflowHiddenUntilParentClosed: "+ SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed()+"--list type: " + listType);
        // listType 1 hides the button before the entity is checked, so in that list both a null
        // entity and any item stay hidden.
        if (listType == 1) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        if (entity != null) {
            // With the session flag off, any item with children shows the button; with it on, the
            // item must also be marked completed. For example, hasChild true with markedCompleted
            // false shows the button only while the flag is off.
            if (!SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed()) {
                if (entity.isHasChild()) {
                    Log.e("WorkflowBinding", "setSubWorkflowBtn: isSubworkflowHiddenUntilParentClosed: "+ SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed());
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                 if (entity.isHasChild() && entity.isMarkedCompleted()) {
                     Log.e("WorkflowBinding", "------setSubWorkflowBtn: isSubworkflowHiddenUntilParentClosed: "+ SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed());
                     linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    // Workflow item types 11 to 17 are drone related
    private static boolean isSkyDroneItem(WorkflowItemEntity entity) {
        // Used by the tagged close adapter to keep the generic close panel off every item in this
        // range.
        return entity.getWorkflowItemType() == 11
                || entity.getWorkflowItemType() == 12
                || entity.getWorkflowItemType() == 13
                || entity.getWorkflowItemType() == 14
                || entity.getWorkflowItemType() == 15
                || entity.getWorkflowItemType() == 16
                || entity.getWorkflowItemType() == 17;
    }

    /**
     * Item types that have their own close controls: 20, 21 and 23 to 27 by number, plus access
     * requests, checklists and forms by flag. Type 22 is not in the list, so a type 22 item goes
     * through the generic close rules.
     */
    private static boolean isCustomCloseLayout(WorkflowItemEntity entity) {
        return entity.getWorkflowItemType() == 20
                || entity.getWorkflowItemType() == 21
                || entity.getWorkflowItemType() == 23
                || entity.getWorkflowItemType() == 24
                || entity.getWorkflowItemType() == 25
                || entity.getWorkflowItemType() == 26
                || entity.getWorkflowItemType() == 27
                || entity.isAccessRequest()
                || entity.isChecklist()
                || entity.isForm();
    }

    /**
     * Items whose approval runs through a dedicated panel; the tagged approval adapter hides the
     * generic panel for each of them.
     */
    private static boolean isCustomApprovalLayout(WorkflowItemEntity entity) {
        return entity.isAccessRequest()
                || entity.isSiteCloseRequest()
                || entity.isForm();
    }

    @BindingAdapter({"setWorkflowCloseLayoutVisibility", "android:tag"})
    public static void setWorkflowCloseLayoutVisibility(LinearLayout linearLayout, WorkflowItemEntity entity, int listType) {
        if (entity != null) {
            // Both type exclusions run before any state check, so an excluded item stays hidden
            // even when the user could otherwise close it.
            if (isSkyDroneItem(entity)) {
                linearLayout.setVisibility(View.GONE);
                return;
            }

            if (isCustomCloseLayout(entity)) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            // The close panel needs either the session-wide flag on or the item's sub-workflow
            // resolved; with the flag off, an unresolved item keeps the panel hidden whatever its
            // state.
            if (SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed() || entity.isSubWorkflowResolved()) {
                // With access, any one of ongoing, rejected, reopened or cancelled shows the
                // panel; without access it stays hidden whatever the state.
                if (entity.isHasAccess() && (entity.isOngoing() || entity.isRejected() || entity.isReopened() || entity.isCancelled())) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWorkflowActionLayoutRequestAccessVisibility", "android:tag"})
    public static void setWorkflowActionLayoutRequestAccessVisibility(LinearLayout linearLayout, WorkflowItemEntity entity, int listType) {
        if (entity != null) {
            // isCustomCloseLayout keeps access requests out of the generic close panel, so this
            // adapter applies the same close rules to them on their own layout.
            if (!entity.isAccessRequest()) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            if (SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed() || entity.isSubWorkflowResolved()) {
                if (entity.isHasAccess() && (entity.isOngoing() || entity.isRejected() || entity.isReopened() || entity.isCancelled())) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The untagged close overload runs no type exclusions and, unlike the tagged one, does not
     * count cancelled items among the states that show the panel.
     */
    @BindingAdapter({"setWorkflowCloseLayoutVisibility"})
    public static void setWorkflowCloseLayoutVisibility(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            if (SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed() || entity.isSubWorkflowResolved()) {
                if (entity.isHasAccess() && (entity.isOngoing() || entity.isRejected() || entity.isReopened())) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setupWorkflowItemTypeInput"})
    public static void setupWorkflowItemTypeInput(TextInputLayout textInputLayout, WorkflowItemTypeEntity workflowItemTypeEntity) {
        if (workflowItemTypeEntity != null) {
            // Each input layout is recognised by its view id and stays visible only when the
            // type's element name matches the name that input serves, compared without regard to
            // case.
            if (textInputLayout.getId() == R.id.inputTextLayout) {
                setupForElement("input", workflowItemTypeEntity, textInputLayout);
            } else if (textInputLayout.getId() == R.id.inputDatePicker) {
                // The date picker serves two element names: if "datepicker" does not match, the
                // first call hides the view and the second can show it again for "datetimepicker".
                // The select input does the same with "select" and then "selectvalue".
                if (!setupForElement("datepicker", workflowItemTypeEntity, textInputLayout)) {
                    setupForElement("datetimepicker", workflowItemTypeEntity, textInputLayout);
                }
            } else if (textInputLayout.getId() == R.id.inputNumber) {
                setupForElement("number", workflowItemTypeEntity, textInputLayout);
            } else if (textInputLayout.getId() == R.id.inputSelect) {
                if (!setupForElement("select", workflowItemTypeEntity, textInputLayout)) {
                    setupForElement("selectvalue", workflowItemTypeEntity, textInputLayout);
                }
            } else if (textInputLayout.getId() == R.id.inputSelectMultivalues) {
                setupForElement("selectmultivalues", workflowItemTypeEntity, textInputLayout);
            } else {
                // A layout whose id is not one of the ids above is hidden whatever the element
                // name.
                textInputLayout.setVisibility(View.GONE);
            }
        } else {
            textInputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns whether the name matched so callers can try a second name. A null element name never
     * matches, because equalsIgnoreCase returns false for null, so the view is hidden.
     */
    private static boolean setupForElement(String workflowTypeElement, WorkflowItemTypeEntity workflowItemTypeEntity, View view) {
        if (workflowTypeElement.equalsIgnoreCase(workflowItemTypeEntity.getWorkflowItemTypeElement())) {
            view.setVisibility(View.VISIBLE);
            return true;
        } else {
            view.setVisibility(View.GONE);
            return false;
        }
    }

    @BindingAdapter({"setWorkflowParentStatusText"})
    public static void setWorkflowParentStatusText(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Shown only while the sub-workflow is unresolved and the session flag is off, which
            // is the exact opposite of the condition the close panels require, so for one item at
            // most one of this text and a close panel can show.
            if (!entity.isSubWorkflowResolved()) {
                if (!SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same rule as the untagged overload whatever listType holds.
     */
    @BindingAdapter({"setWorkflowParentStatusText","android:tag"})
    public static void setWorkflowParentStatusText(LinearLayout linearLayout, WorkflowItemEntity entity, int listType) {
        if (entity != null) {
            if (!entity.isSubWorkflowResolved()) {
                if (!SessionManager.getInstance().isSubworkflowHiddenUntilParentClosed()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setCommentSide"})
    public static void setCommentSide(ImageView imageView, CommentEntity entity) {
        if (entity == null) return;
        // A missing session or user gives an empty id, and a null id from the user is turned into
        // empty as well, so equalsIgnoreCase is never called on null. A comment with a null PTID
        // never matches and goes on the other side.
        String myPtid = (SessionManager.getInstance() != null && SessionManager.getInstance().getUser() != null) ? SessionManager.getInstance().getUser().getPTID() : "";
        if (myPtid == null) myPtid = "";
        // Comments by the current user align to the parent's end and other comments to its start.
        // The opposite rule is removed first because a view bound earlier for the other side would
        // otherwise keep both alignment rules.
        if (myPtid.equalsIgnoreCase(entity.getPTID())) {
            // The cast needs the image to sit directly inside a RelativeLayout.
            RelativeLayout.LayoutParams d = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            d.removeRule(RelativeLayout.ALIGN_PARENT_START);
            d.addRule(RelativeLayout.ALIGN_PARENT_END);
            // Setting the params again makes the view request a new layout with the changed rules.
            imageView.setLayoutParams(d);
        } else {
            RelativeLayout.LayoutParams d = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            d.removeRule(RelativeLayout.ALIGN_PARENT_END);
            d.addRule(RelativeLayout.ALIGN_PARENT_START);
            imageView.setLayoutParams(d);
        }
    }

    @BindingAdapter({"setCommentSide"})
    public static void setCommentSide(TextView textView, CommentEntity entity) {
        if (entity == null) return;
        String myPtid = (SessionManager.getInstance() != null && SessionManager.getInstance().getUser() != null) ? SessionManager.getInstance().getUser().getPTID() : "";
        if (myPtid == null) myPtid = "";
        // For a LinearLayout child both the layout gravity and the text gravity are set, so the
        // view moves to that side and its lines align the same way.
        if (myPtid.equalsIgnoreCase(entity.getPTID())) {
            LinearLayout.LayoutParams d = (LinearLayout.LayoutParams) textView.getLayoutParams();
            d.gravity = Gravity.END;
            textView.setLayoutParams(d);
            textView.setGravity(Gravity.END);
        } else {
            LinearLayout.LayoutParams d = (LinearLayout.LayoutParams) textView.getLayoutParams();
            d.gravity = Gravity.START;
            textView.setLayoutParams(d);
            textView.setGravity(Gravity.START);
        }
    }

    @BindingAdapter({"setCommentSide"})
    public static void setCommentSide(CardView cardView, CommentEntity entity) {
        if (entity == null) return;
        String myPtid = (SessionManager.getInstance() != null && SessionManager.getInstance().getUser() != null) ? SessionManager.getInstance().getUser().getPTID() : "";
        if (myPtid == null) myPtid = "";
        // Own comments place the card before the avatar and other comments after it; the rule
        // takes effect only if the view with id avatar is a sibling in the same RelativeLayout.
        if (myPtid.equalsIgnoreCase(entity.getPTID())) {
            RelativeLayout.LayoutParams d = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            d.removeRule(RelativeLayout.END_OF);
            d.addRule(RelativeLayout.START_OF, R.id.avatar);
            cardView.setLayoutParams(d);
        } else {
            RelativeLayout.LayoutParams d = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            d.removeRule(RelativeLayout.START_OF);
            d.addRule(RelativeLayout.END_OF, R.id.avatar);
            cardView.setLayoutParams(d);
        }
    }

    @BindingAdapter({"setCommentBgColor"})
    public static void setCommentBgColor(LinearLayout linearLayout, CommentEntity entity) {
        if (entity == null) return;
        // The fixed fallback colour applies only when the comment type has no background colour
        // and the comment is a video or audio; every other comment passes its type colour, even an
        // empty one, to parseBgColor.
        if (TextUtils.isEmpty(entity.getTicketCommentTypeBgColor())
                && (CommentUtils.isVideo(entity) || CommentUtils.isAudio(entity))) {
            linearLayout.setBackgroundColor(NXOColorUtils.parseBgColor("#00a65a"));
        } else {
            linearLayout.setBackgroundColor(NXOColorUtils.parseBgColor(entity.getTicketCommentTypeBgColor()));
        }
    }

    @BindingAdapter({"setCommentFontColor"})
    public static void setCommentFontColor(TextView textView, CommentEntity entity) {
        if (entity == null) return;
        textView.setTextColor(NXOColorUtils.parseFontColor(entity.getTicketCommentTypeColor()));
    }

    @BindingAdapter({"setCommentIcon"})
    public static void setCommentIcon(TextView textView, CommentEntity comment) {
        if (comment == null) return;
        String icon = comment.getTicketCommentTypeIcon();
        String resIcon = "";
        // An empty icon name falls back to the paperclip glyph for audio and video comments; any
        // other comment with no icon ends with an empty string.
        if (TextUtils.isEmpty(icon)) {
            if (CommentUtils.isAudio(comment) || CommentUtils.isVideo(comment)) {
                resIcon = textView.getContext().getResources().getString(R.string.fa_paperclip);
            }
        } else {
            // Icon names are matched exactly, case included, and each maps to a string resource
            // that holds its glyph; some names map to a resource with a different name, such as
            // fa-send. A name outside the list leaves resIcon empty.
            switch (icon) {
                case "fa-map-marker":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_map_marker);
                    break;
                case "fa-bullhorn":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_bullhorn);
                    break;
                case "fa-folder-open-o":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_folder_open_o);
                    break;
                case "fa-check-square-o":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_check_square_o);
                    break;
                case "fa-send":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_paper_plane_o);
                    break;
                case "fa-wechat":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_webchat);
                    break;
                case "fa-thumbs-o-up":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_thumbs_o_up);
                    break;
                case "fa-thumbs-o-down":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_thumbs_o_down);
                    break;
                case "fa-undo":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_undo);
                    break;
                case "fa-user-plus":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_user_plus);
                    break;
                case "fa-group":
                    resIcon = textView.getContext().getResources().getString(R.string.fa_icon_group);
                    break;
            }
        }
        // The text is set before visibility, so a view bound again with no icon is cleared as well
        // as hidden.
        textView.setText(resIcon);
        if (TextUtils.isEmpty(resIcon)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter({"isOnline"})
    public static void setIsOnline(TextView textView, boolean isOnline) {
        // Online names use the accent text colour and offline names the primary text colour.
        if (isOnline) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorTextAccent));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorTextPrimary));
        }
    }

    @BindingAdapter(value = {"isOnlineCallable", "workflowItemTeam"})
    public static void setIsOnlineCallable(TextView textView, boolean isOnline, WorkflowItemTeamEntity entity) {
        if (isOnline) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorTextAccent));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorTextPrimary));
        }
        if (entity == null) {
            textView.setVisibility(View.GONE);
            return;
        }

        if (entity.getPTID() == null || entity.getPTID().equalsIgnoreCase(SessionManager.getInstance().getUser().getPTID())) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (isOnline) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"isOnlineCallable", "ticketTeam"})
    public static void setIsOnlineCallable(TextView textView, boolean isOnline, TicketTeamEntity ticketTeamEntity) {
        if (isOnline) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorTextAccent));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorTextPrimary));
        }
        if (ticketTeamEntity == null) {
            textView.setVisibility(View.GONE);
            return;
        }

        if (ticketTeamEntity.getPTID() == null || ticketTeamEntity.getPTID().equalsIgnoreCase(SessionManager.getInstance().getUser().getPTID())) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (isOnline) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setProjectCreationLayout"})
    public static void setProjectCreationLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Each of the single-type adapters that follow shows its layout for one item type
            // only, and only while the user has access; most also require the ongoing state. Here
            // the type is 11.
            if (entity.getWorkflowItemType() == 11) {
                if (entity.isOngoing() && entity.isHasAccess()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setSignatureLayout"})
    public static void setSignatureLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            if (entity.getWorkflowItemType() == 20) {
                // Type 20 also accepts reopened and rejected items, besides ongoing ones, as long
                // as the user has access.
                if ((entity.isOngoing() || entity.isReopened() || entity.isRejected()) && entity.isHasAccess()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setFlightCreationLayout"})
    public static void setFlightCreationLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Same rule for type 12: ongoing and accessible.
            if (entity.getWorkflowItemType() == 12) {
                if (entity.isOngoing() && entity.isHasAccess()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setUploadCompleteLayout"})
    public static void setUploadCompleteLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Same rule for type 15: ongoing and accessible.
            if (entity.getWorkflowItemType() == 15) {
                if (entity.isOngoing() && entity.isHasAccess()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWorkflowRustAnalysisResultLayout"})
    public static void setWorkflowRustAnalysisResultLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // An empty status value hides the layout before the type is checked, so a type 17 item
            // shows it only once a value is stored and while it is ongoing and accessible.
            if (TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            if (entity.getWorkflowItemType() == 17) {
                if (entity.isOngoing() && entity.isHasAccess()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setDownloadFilesLayout"})
    public static void setDownloadFilesLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Same rule for type 13: ongoing and accessible.
            if (entity.getWorkflowItemType() == 13) {
                if (entity.isOngoing() && entity.isHasAccess()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setFlightAnalysisLayout"})
    public static void setFlightAnalysisLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            if (entity.getWorkflowItemType() == 14) {

                // Works the other way from the type 17 result layout: a type 14 item shows this
                // only while its status value is still empty, and setBtnCheckAnalysis takes over
                // once a value exists.
                if (entity.isOngoing() && entity.isHasAccess()
                        && TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setBtnCheckAnalysis"})
    public static void setBtnCheckAnalysis(LinearLayout linearLayout, WorkflowItemEntity entity) {
        // Hidden for a null entity, any type other than 14, or an empty status value; the
        // remaining items need their value to parse as WorkflowFlightAnalysis.
        if (entity == null
                || entity.getWorkflowItemType() != 14
                || TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue()))
        {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        try {
            WorkflowFlightAnalysis workflowFlightAnalysis = NXOGsonUtils.getInstance().fromJson(entity.getTicketWorkflowItemStatusValue(), WorkflowFlightAnalysis.class);
            // Only a parsed status code of 0 shows the button. A null result, any other code, or
            // an exception during parsing falls through to the final line and hides it.
            if (workflowFlightAnalysis != null && workflowFlightAnalysis.getStatusCode() == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                return;
            }
        } catch (Exception ex) {
        }
        linearLayout.setVisibility(View.GONE);
    }

    @BindingAdapter({"setBtnDownloadRustAnalysis"})
    public static void setBtnDownloadRustAnalysis(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity == null
                || entity.getWorkflowItemType() != 16)
        {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        // Type 16 uses the same state set as the untagged close panel: ongoing, rejected or
        // reopened, with access.
        if (entity.isHasAccess() && (entity.isOngoing() || entity.isRejected() || entity.isReopened())) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWfItemTypeElementPlaceHolder"})
    public static void setWfItemTypeElementPlaceHolder(TextView textView, WorkflowItemEntity entity) {
        if (entity == null) return;
        // An empty placeholder leaves the text as it was, so a view bound earlier keeps its
        // earlier text; a placeholder that is present is passed through TranslationUtils before
        // display.
        if (!TextUtils.isEmpty(entity.getWorkflowItemTypeElementPlaceholder())) {
            textView.setText(TranslationUtils.translate(entity.getWorkflowItemTypeElementPlaceholder()));
        }
    }

    @BindingAdapter({"setWorkflowItemSubmissionValueVisibility"})
    public static void setWorkflowItemSubmissionValueVisibility(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Hidden only when there is neither a stored value nor a subtickets button to show, so
            // the container can appear with an empty value when only the button is needed.
            if (TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue()) && !entity.isShowSubticketsBtn()) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWorkflowItemSubmissionValue"})
    public static void setWorkflowItemSubmissionValue(TextView textView, WorkflowItemEntity entity) {
        Log.e("WorkflowBinding", "setWorkflowItemSubmissionValue: ");
        if (entity == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        // Null entities, checklists and empty values are hidden before any parsing, so every
        // branch below can count on a non-empty status value.
        if (entity.isChecklist()) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())) {
            textView.setVisibility(View.GONE);
            return;
        }

        textView.setVisibility(View.VISIBLE);

        // Safety-check items are tested before the type, so once a value is present they always
        // show a retry count: a value of "3" gives "Retry: 3", and a non-numeric value gives
        // "Retry: 0".
        if (entity.isSafetyCheckSent()) {
            int retryCount = 0;
            try {
                retryCount = Integer.parseInt(entity.getTicketWorkflowItemStatusValue());
            } catch (NumberFormatException nfe) {
            }
            textView.setText("Retry: " + retryCount);
            return;
        }

        // The type branches come before the flag branches, so an item matching one of these types
        // never reaches the signature, access-request or form handling below. In each parsed
        // branch an exception leaves the text unchanged while the view stays visible.
        if (entity.getWorkflowItemType() == 13
        || entity.getWorkflowItemType() == 16) {
            try {
                // For example, a value whose total is 5 shows "Total Files: 5".
                FlightFileInfo fileInfo = NXOGsonUtils.getInstance().fromJson(entity.getTicketWorkflowItemStatusValue(), FlightFileInfo.class);
                if(fileInfo != null) {
                    textView.setText("Total Files: " + fileInfo.getTotal());
                }
            } catch (Exception ex) {
            }

        } else if (entity.getWorkflowItemType() == 11) {
            try {
                WorkflowItemProject wfItemProject = NXOGsonUtils.getInstance().fromJson(entity.getTicketWorkflowItemStatusValue(), WorkflowItemProject.class);
                if (wfItemProject != null) {
                    // Each field that is present adds its own line, and empty fields are skipped
                    // rather than shown with a blank value.
                    String txt = "";
                    if (!TextUtils.isEmpty(wfItemProject.getProjectId())) {
                        txt += "Project ID: " + wfItemProject.getProjectId() + "\n";
                    }
                    if (!TextUtils.isEmpty(wfItemProject.getProjectName())) {
                        txt += "Project Name: " + wfItemProject.getProjectName() + "\n";
                    }
                    if (!TextUtils.isEmpty(wfItemProject.getLocationLatitude())) {
                        txt += "Latitude: " + wfItemProject.getLocationLatitude() + "\n";
                    }
                    if (!TextUtils.isEmpty(wfItemProject.getLocationLatitude())) {
                        txt += "Longitude: " + wfItemProject.getLocationLongitude() + "";
                    }
                    textView.setText(txt);
                }
            } catch (Exception ex) {
            }
        } else if (entity.getWorkflowItemType() == 12) {
            try {
                WorkFlowItemFlight wfItemFlight = NXOGsonUtils.getInstance().fromJson(entity.getTicketWorkflowItemStatusValue(), WorkFlowItemFlight.class);
                if (wfItemFlight != null) {
                    String txt = "";
                    if (!TextUtils.isEmpty(wfItemFlight.getFlightId())) {
                        txt += "Flight ID: " + wfItemFlight.getFlightId() + "\n";
                    }
                    if (!TextUtils.isEmpty(wfItemFlight.getFlightName())) {
                        txt += "Flight Name: " + wfItemFlight.getFlightName() + "\n";
                    }
                    if (!TextUtils.isEmpty(wfItemFlight.getDroneType())) {
                        txt += "Drone Type (HW): " + wfItemFlight.getDroneType() + "\n";
                    }

                    // The flight count is appended without an emptiness check, so it always forms
                    // the last line, even when every other field is empty.
                    txt += "Number Of Flight: " + wfItemFlight.getNumOfFlight() + "";

                    textView.setText(txt);
                }
            } catch (Exception ex) {
            }
        } else if (entity.getWorkflowItemType() == 14) {
            try {
                WorkflowFlightAnalysis workflowFlightAnalysis = NXOGsonUtils.getInstance().fromJson(entity.getTicketWorkflowItemStatusValue(), WorkflowFlightAnalysis.class);
                if (workflowFlightAnalysis != null) {
                    // Each field that is present adds a line ending in a newline, so the text ends
                    // with a trailing newline; if all fields are empty the view shows an empty
                    // string.
                    String txt = "";
                    if (!TextUtils.isEmpty(workflowFlightAnalysis.getAnalysisId())) {
                        txt += "Analysis ID: " + workflowFlightAnalysis.getAnalysisId() + "\n";
                    }
                    if (!TextUtils.isEmpty(workflowFlightAnalysis.getAnalysisServiceId())) {
                        txt += "Analysis Service ID: " + workflowFlightAnalysis.getAnalysisServiceId() + "\n";
                    }
                    if (!TextUtils.isEmpty(workflowFlightAnalysis.getTagText())) {
                        txt += "Tag Name: " + workflowFlightAnalysis.getTagText() + "\n";
                    }

                    if (!TextUtils.isEmpty(workflowFlightAnalysis.getEstimatedCompletionDate())) {
                        txt += "Est. Completion Date: " + workflowFlightAnalysis.getEstimatedCompletionDate() + "\n";
                    }

                    if (!TextUtils.isEmpty(workflowFlightAnalysis.getStatusCodeResult())) {
                        txt += "Status: " + workflowFlightAnalysis.getStatusCodeResult() + "\n";
                    }

                    textView.setText(txt);
                }
            } catch (Exception ex) {
            }
        } else if(entity.getWorkflowItemType() == 15) {
            try {
                WorkflowItemUploadInfo uploadInfo = NXOGsonUtils.getInstance().fromJson(entity.getTicketWorkflowItemStatusValue(), WorkflowItemUploadInfo.class);
                if (uploadInfo != null) {
                    String txt = "";
                    if (!TextUtils.isEmpty(uploadInfo.getUploadDateTime())) {
                        txt += TranslationUtils.translate("Uploaded date / Time") + ": " + uploadInfo.getUploadDateTime() + "\n";
                    }

                    // Here the labels go through TranslationUtils, unlike the other branches, and
                    // the file count is added in every case.
                    txt += TranslationUtils.translate("Num. of Files") + ": " + uploadInfo.getNumOfFiles() + "\n";

                    textView.setText(txt);
                }
            } catch (Exception ex) {
            }
        }
        else if (entity.getWorkflowItemType() == 17) {
            // Type 17 and signature items hide the text after it was made visible above;
            // setBtnViewResult gives type 17 a view-result button, and
            // setWorkflowItemSignatureValue shows the signature image.
            textView.setVisibility(View.GONE);
        }
        else if (entity.isSignature()) {
            textView.setVisibility(View.GONE);
        }
        else if(entity.isAccessRequest()) {
            // The value is read as a JSON object with date and code fields; the text is the date
            // alone, or the date with the code on the next line when the code is present.
            String txt = "";
            if(!TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())) {
                // fromJson catches malformed JSON and returns null, and the text is then left as it is.
                JsonObject jsonObject = NXOGsonUtils.getInstance().fromJson(entity.getTicketWorkflowItemStatusValue(), JsonObject.class);
                if(jsonObject != null) {
                    String date = NXOGsonUtils.getStringValue(jsonObject, "date");
                    String code = NXOGsonUtils.getStringValue(jsonObject, "code");
                    txt = date;
                    if(!TextUtils.isEmpty(code)) {
                        txt += "\n" + code;
                    }
                    textView.setText(txt);
                }
            }
        }
        else if(entity.isForm()) {
            // Forms show their form text field rather than the status value.
            String txt = entity.getTicketWorkflowItemForm();
            textView.setText(txt);
        }
        else {
            // Any other item shows the raw stored value as its text.
            textView.setText(entity.getTicketWorkflowItemStatusValue());
        }
    }

    @BindingAdapter({"setWorkflowItemSubmissionValueFiles"})
    public static void setWorkflowItemSubmissionValueFiles(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Needs type 13 or 16, a stored value, and a files status equal to 2;
            // setFileStatusLayout below uses the same test without the files-status condition.
            if ((entity.getWorkflowItemType() == 13
                    || entity.getWorkflowItemType() == 16)
            && !TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())
            && entity.getTicketWorkflowItemStatusSkydroneFiles() == 2) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setFileStatusLayout"})
    public static void setFileStatusLayout(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // Shown for any files status, so the status badge appears whenever a type 13 or 16
            // item has a stored value.
            if ((entity.getWorkflowItemType() == 13
                    || entity.getWorkflowItemType() == 16)
                && !TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setFileStatusText"})
    public static void setFileStatusText(TextView textView, WorkflowItemEntity entity) {
        if (entity != null) {
            // The label, background colour and text colour are all looked up in NXOConfig from the
            // same files status number; visibility is left to setFileStatusLayout.
            textView.setText(NXOConfig.getFileStatusText(entity.getTicketWorkflowItemStatusSkydroneFiles()));

            textView.setBackgroundColor(NXOColorUtils.parseBgColor(NXOConfig.getFileStatusBgColor(entity.getTicketWorkflowItemStatusSkydroneFiles())));

            textView.setTextColor(NXOColorUtils.parseBgColor(NXOConfig.getFileStatusTextColor(entity.getTicketWorkflowItemStatusSkydroneFiles())));

        }
    }

    @BindingAdapter({"setBtnAnalysisResultRefresh"})
    public static void setBtnAnalysisResultRefresh(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            // For type 17, this refresh button and the view-result button below complement each
            // other: an empty value shows refresh and a stored value shows view result, so exactly
            // one of them is visible.
            if (TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())
                    && entity.getWorkflowItemType() == 17) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setBtnViewResult"})
    public static void setBtnViewResult(LinearLayout linearLayout, WorkflowItemEntity entity) {
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())
                    && entity.getWorkflowItemType() == 17) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"setWorkflowItemSignatureValue"})
    public static void setWorkflowItemSignatureValue(ImageView imageView, WorkflowItemEntity entity) {
        if (entity != null) {
            // The image shows only for signature items with a stored value. The value is passed to
            // Glide as the load source, so it must be a string Glide can load, such as a URL or a
            // file path.
            if (!TextUtils.isEmpty(entity.getTicketWorkflowItemStatusValue())) {
                if (entity.isSignature()) {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(imageView.getContext())
                            .load(entity.getTicketWorkflowItemStatusValue())
                            .into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
