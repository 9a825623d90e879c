/*
 * Answers calls made through a reflective proxy, chosen by kind. Kind 0 watches billing connection
 * callbacks by method name and sets the connected flag shared through BillingClientWrapper. Any
 * other kind does nothing inside its guard. Every call returns null, whatever method was invoked.
 */
package app.tasks

import crashguard.ErrorHandler
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BillingProxyHandler(
    val kind: Int
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        when (kind) {
            0 -> {
                if (!ErrorHandler.isBlocked(this)) {
                    try {
                        // onBillingSetupFinished is matched by exact name and the disconnect
                        // callback by name suffix. Any other method leaves the flag unchanged.
                        if (method.name == "onBillingSetupFinished") {
                            BillingClientWrapper.serviceConnected().set(true)
                        } else if (method.name.endsWith("onBillingServiceDisconnected")) {
                            BillingClientWrapper.serviceConnected().set(false)
                        }
                    } catch (e: Throwable) {
                        ErrorHandler.handleThrowable(e, this)
                    }
                }
            }
            else -> {
                if (!ErrorHandler.isBlocked(this)) {
                    try {
                    } catch (e: Throwable) {
                        ErrorHandler.handleThrowable(e, this)
                    }
                }
            }
        }
        return null
    }
}
