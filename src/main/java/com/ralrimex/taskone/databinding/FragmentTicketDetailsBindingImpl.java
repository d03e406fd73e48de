/*
 * Implements the ticket details binding: mapBindings fills thirteen slots from the layout, the
 * constructor hands them to the base class and clears their lookup tags, and a long of dirty flags
 * guarded by this object's lock records what must be redrawn. setTicket and invalidateAll set
 * flags and request a rebind. executeBindings then reads and clears the flags and, when bit 0x1
 * (ticket) or 0x2 (full invalidate) is set, copies seven strings from the TicketEntity into the
 * text views through TextViewBindingAdapter.setText.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds the ticket details tab: the ticket's fields, and the containers of its detail rows, departments and team.
 */
public class FragmentTicketDetailsBindingImpl extends FragmentTicketDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views without bound values are looked up by id here; the root, the seven
        // text views and the scroll view fill the remaining slots 0 to 6, 11 and 12 from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.detailsContainer, 7);
        sViewsWithIds.put(R.id.departmentsContainer, 8);
        sViewsWithIds.put(R.id.teamsContainer, 9);
        sViewsWithIds.put(R.id.btnTeams, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView11;

    public FragmentTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12, matching the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the base constructor takes views
        // alphabetically, so slot 12 feeds description as the fifth argument and slot 0 feeds
        // swipeRefreshView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tag on every tag-mapped view, including the root swipe-refresh layout
        // and the nested scroll view.
        this.swipeRefreshView.setTag(null);
        this.subject.setTag(null);
        this.status.setTag(null);
        this.priority.setTag(null);
        this.type.setTag(null);
        this.category.setTag(null);
        this.createdBy.setTag(null);
        // The scroll view at slot 11 is kept only here; it has no public field and no bound value.
        this.mboundView11 = (androidx.core.widget.NestedScrollView) bindings[11];
        this.mboundView11.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag so the first pass writes all seven texts even though the
        // ticket is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: with 0x2 set, executeBindings refreshes every view, so other
                // bits are redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ticket is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.ticket == variableId) {
            setTicket((com.caltetor.data.local.entity.taskone.TicketEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 is ORed so it survives alongside a pending full invalidate.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, while the text views update only on the
        // scheduled rebind.
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so nothing is observed and no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setTicket arriving during this
        // pass sets a new bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TicketEntity ticket = mTicket;
        // Mask 0x3 covers both bits; for example after setTicket alone the flags are 0x1, 0x1 &
        // 0x3 is nonzero, and all seven texts are rewritten, not only those that changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Defaults of null mean a null ticket empties every text view instead of leaving the
            // previous ticket's values on screen.
            java.lang.String subject = null, status = null, priority = null, type = null, category = null, createdBy = null, description = null;
            if (ticket != null) {
                subject = ticket.getTicketSubject();
                status = ticket.getTicketStatusName();
                priority = ticket.getTicketPriorityName();
                type = ticket.getTicketTypeName();
                category = ticket.getTicketCategoryName();
                createdBy = ticket.getTicketCreatedByName();
                description = ticket.getTicketDescription();
            }
            // The adapter skips the write when the new text matches what the view already shows,
            // so rewriting unchanged fields costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priority, priority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdBy, createdBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
