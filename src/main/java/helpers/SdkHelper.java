package helpers;

import org.json.JSONObject;

/**
 * Builds graph post requests. This app talks to no graph server, so executing a request answers
 * with an error response and nothing is sent.
 */
public final class SdkHelper {
    private SdkHelper() {
    }

    /**
     * accessToken and callback are not read; the request carries only the path and the body.
     */
    public static PostRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
        return new PostRequest(graphPath, graphObject);
    }

    /** A post of graphObject to graphPath. */
    public static final class PostRequest {
        public final String graphPath;
        public final JSONObject graphObject;

        PostRequest(String graphPath, JSONObject graphObject) {
            this.graphPath = graphPath;
            this.graphObject = graphObject;
        }

        /** Executes the request and waits for its response. */
        public Response c() {
            // Never succeeds: the response always carries an error, so c is never null here.
            return new Response("No graph server for " + graphPath);
        }
    }

    /** The outcome of a request; c is the error, null on success. */
    public static final class Response {
        public final String c;

        Response(String error) {
            // A null error means success.
            this.c = error;
        }
    }
}
