package com.caltetor.data.local.computed.taskone;

/**
 * How the ticket list is shown: only the user's tickets or all ("1" or "0"), and the sort.
 */
public class TicketListPageState {
    /**
     * Kept as the string "1" or "0", so compare it as a string. Any other value is stored without
     * check.
     */
    private String myTickets;
    private Sort sort;

    public TicketListPageState(String myTickets, Sort sort) {
        this.myTickets = myTickets;
        this.sort = sort;
    }

    public String getMyTickets() {
        return myTickets;
    }

    public void setMyTickets(String myTickets) {
        this.myTickets = myTickets;
    }

    public Sort getSort() {
        return sort;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    /**
     * A sort of the ticket list: its label and the server's sort field and order.
     */
    public static class Sort {
        private final int id;
        private final String label;
        private final String field;
        private final String order;

        /**
         * field and order are passed to the server as given, so they must match its sort names.
         */
        public Sort(int id, String label, String field, String order) {
            this.id = id;
            this.label = label;
            this.field = field;
            this.order = order;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the same value as getId, so the id also serves as the sort's index.
         */
        public int getIndex() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getField() {
            return field;
        }

        public String getOrder() {
            return order;
        }
    }
}
