package contract;

import android.content.Intent;

/**
 * What a registered activity result turns into: parses the result code and data intent into the
 * value its callback receives.
 */
public abstract class ResultContract {
    /**
     * The data intent comes first and the result code second.
     */
    public abstract Object parseResult(Intent data, int resultCode);
}
