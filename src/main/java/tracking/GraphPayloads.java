package tracking;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON body of an activity post.
 */
public final class GraphPayloads {
    private GraphPayloads() {
    }

    /**
     * The event name for the type, the anonymous id and whether tracking is allowed (it is not
     * when event usage is limited).
     */
    public static JSONObject build(ActivityType type, Object identifiers, String anonymousId, boolean limitEventUsage, Context context) throws JSONException {
        JSONObject payload = new JSONObject();
        // Only the install type is renamed; any other type is sent under its enum name.
        payload.put("event", type == ActivityType.MOBILE_INSTALL_EVENT ? "MOBILE_APP_INSTALL" : type.name());
        payload.put("anon_id", anonymousId);
        // Inverted: limitEventUsage true writes false.
        payload.put("application_tracking_enabled", !limitEventUsage);
        return payload;
    }
}
