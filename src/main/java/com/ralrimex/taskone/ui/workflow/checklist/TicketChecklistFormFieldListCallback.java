/*
 * Declares what a checklist field list reports to its host when an answer changes: typed or extra
 * text, a single, multiple, date or date-time pick, or an item checked or unchecked. Each call
 * names the checklist item it concerns.
 */
package com.ralrimex.taskone.ui.workflow.checklist;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;

/**
 * The answers given in a ticket checklist's fields.
 */
public interface TicketChecklistFormFieldListCallback {

    void onTextChanged(TicketChecklistItemEntity item, String value);

    void onExtraTextChanged(TicketChecklistItemEntity item, String text);

    void onClickSelect(TicketChecklistItemEntity item);

    /**
     * Single choice carries the option picked; the multiple variant below carries only whether it
     * was checked.
     */
    void onClickSelectCheckList(TicketChecklistItemEntity item, SelectableItem selectableItem);

    void onClickSelectCheckListMultiple(TicketChecklistItemEntity item, boolean checked);

    void onClickExtraSelect(TicketChecklistItemEntity item);

    void onClickMultiSelect(TicketChecklistItemEntity item);

    void onClickDateSelect(TicketChecklistItemEntity item);

    void onClickDateTimeSelect(TicketChecklistItemEntity item);

    void onCheckItem(TicketChecklistItemEntity item);

    void onUnCheckItem(TicketChecklistItemEntity item);
}
