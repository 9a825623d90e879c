/*
 * Menu presenter callback that forwards support-action-bar close and sub-menu-open events to an
 * ActionBarHolder's window callback, and also offers a text check that delegates to a TextHandler.
 * host is typed Object, so each method casts it to the type it needs, and the constructor used
 * must supply a matching host. The closing flag guards onCloseMenu against re-entry and is also
 * the fallback result of handleText.
 */
package app.text;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f.ActionBarHolder;

import k.MenuBuilder;
import k.MenuPresenter;

public final class MenuPresenterCallback implements MenuPresenter {
    public boolean closing;
    public final Object host;

    public MenuPresenterCallback(Object host) {
        this.host = host;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Re-entry guard: if onPanelClosed leads back here, the nested call returns at once.
        if(this.closing) {
            return;
        }
        this.closing = true;
        ActionBarHolder holder = (ActionBarHolder) this.host;
        // Open popup menus of the toolbar's menu view are dismissed before the panel-closed event
        // is sent.
        ActionMenuView actionMenuView = holder.toolbar.actionBar.menuView;
        if(actionMenuView != null) {
            actionMenuView.dismissPopupMenus();
        }
        holder.callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        this.closing = false;
    }

    public boolean isClosing() {
        return this.closing;
    }

    public MenuPresenterCallback(TextHandler textHandler, boolean flag) {
        this(textHandler);
        this.closing = flag;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        ((ActionBarHolder) this.host).callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        // Returning true reports the sub-menu open as handled.
        return true;
    }

    public MenuPresenterCallback(BottomSheetBehavior sheetBehavior, boolean closing) {
        this.host = sheetBehavior;
        this.closing = closing;
    }

    public boolean handleText(CharSequence text, int newCursorPosition) {
        boolean result = false;
        if (text != null) {
            if (newCursorPosition >= 0) {
                // Valid input is non-null text with 0 ≤ newCursorPosition ≤ text.length(); for
                // "abc" that is 0 to 3, and anything else throws IllegalArgumentException.
                if (text.length() - newCursorPosition >= 0) {
                    TextHandler textHandler = (TextHandler) host;
                    // host must be a TextHandler or null here; a null host answers with the
                    // closing flag.
                    if(textHandler == null) {
                        return isClosing();
                    }
                    // A check result of 0 gives true, 1 gives false, and any other value gives the
                    // closing flag.
                    int i = textHandler.check(text, newCursorPosition);
                    if(i != 0) {
                        if(i == 1) {
                            result = false;
                        } else {
                            return isClosing();
                        }
                    } else {
                        result = true;
                    }

                    return result;
                }
            }
        }
        throw new IllegalArgumentException();
    }
}
