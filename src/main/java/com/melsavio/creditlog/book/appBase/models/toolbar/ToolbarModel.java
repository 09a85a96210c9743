/*
 * Observable state bound to a shared toolbar layout: a title, flags that show or hide its icons
 * and menus, and the hint and text of an optional text field. Each setter stores its value and
 * then calls notifyChange, so every binding on the model reads all getters again. Fields that have
 * no setter keep their starting values for the life of the model, so the text field and the share,
 * spinner and progress menus stay hidden.
 */
package com.melsavio.creditlog.book.appBase.models.toolbar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * What the shared toolbar shows: the title, which icons are visible and the optional text field.
 * Only the back icon is visible by default.
 */
public class ToolbarModel extends BaseObservable {

    /**
     * Starts as "" so a bound title shows empty text rather than null.
     */
    private String title = "";
    /**
     * True from the start, so a screen shows a back icon without setting it and must call
     * setBack(false) to hide it.
     */
    private boolean isBack = true;
    private boolean isHome;
    private boolean isAdd;
    private boolean isDelete;
    private boolean isShare;
    private boolean isSearchMenu;
    private boolean isSpinnerMenu;
    private boolean isProgressMenu;
    private boolean isOtherMenu;
    private boolean isOtherEt;
    /**
     * Both strings start as "" so the bound text field never reads null.
     */
    private String otherEtHint = "";
    private String otherEtText = "";

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // notifyChange rather than a per-property notify, so one setter call refreshes every bound
        // toolbar property, not only the title.
        notifyChange();
    }

    @Bindable
    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
        notifyChange();
    }

    @Bindable
    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
        notifyChange();
    }

    @Bindable
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
        notifyChange();
    }

    @Bindable
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyChange();
    }

    @Bindable
    public boolean isShare() {
        return isShare;
    }

    @Bindable
    public boolean isSearchMenu() {
        return isSearchMenu;
    }

    public void setSearchMenu(boolean searchMenu) {
        isSearchMenu = searchMenu;
        notifyChange();
    }

    @Bindable
    public boolean isSpinnerMenu() {
        return isSpinnerMenu;
    }

    @Bindable
    public boolean isProgressMenu() {
        return isProgressMenu;
    }

    @Bindable
    public boolean isOtherMenu() {
        return isOtherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        isOtherMenu = otherMenu;
        notifyChange();
    }

    @Bindable
    public boolean isOtherEt() {
        return isOtherEt;
    }

    @Bindable
    public String getOtherEtHint() {
        return otherEtHint;
    }

    @Bindable
    public String getOtherEtText() {
        return otherEtText;
    }

}
