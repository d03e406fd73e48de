package com.caltetor.data.local.computed.projectone;

/**
 * A result value a QMS item can be given: its id, name and colours.
 */
public interface NameValuePair {

    /**
     * Shares its simple name with com.caltetor.data.local.computed.NameValuePair, so check the
     * import.
     */
    int getIdQmsResultValue();

    String getName();

    String getFontColor();

    String getBgColor();
}
