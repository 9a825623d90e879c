// Stand-in for the Facebook SDK's access token (Facebook SDK internals, not rebuilt): a plain value holder.
package com.facebook;

import java.util.Date;
import java.util.Set;

public final class a_2 {
    public final Date a;
    public final Set<String> b;
    public final Set<String> c;
    public final Set<String> d;
    public final Date e;
    public final String f;
    public final String g;
    public final String i;
    public final String j;
    public final Date k;
    public final String l;

    /**
     * Stores every argument unchecked, while the SDK's token rejects an empty token, app id or
     * user id and fills defaults for null dates.
     */
    public a_2(String accessToken, String applicationId, String userId, Set<String> permissions,
               Set<String> declinedPermissions, Set<String> expiredPermissions, String source,
               Date expires, Date lastRefresh, Date dataAccessExpirationTime, String graphDomain) {
        this.f = accessToken;
        this.i = applicationId;
        this.j = userId;
        this.b = permissions;
        this.c = declinedPermissions;
        this.d = expiredPermissions;
        this.g = source;
        this.a = expires;
        this.e = lastRefresh;
        this.k = dataAccessExpirationTime;
        this.l = graphDomain;
    }
}
