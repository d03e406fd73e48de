package ibt.ortc.plugins.IbtRealtimeSJ;

import ibt.ortc.extensibility.OrtcClient;
import ibt.ortc.extensibility.OrtcFactory;

/**
 * STAND-IN for the ORTC "IbtRealtimeSJ" plugin's factory (co.realtime messaging-android), whose
 * Realtime.co servers can't be reached here: Ortc.loadOrtcFactory("IbtRealtimeSJ") finds this
 * class by name, and it makes clients that connect to an in-process broker.
 */
public class IbtRealtimeSJFactory implements OrtcFactory {
    @Override
    public OrtcClient createClient() {
        return new IbtRealtimeSJClient();
    }
}
