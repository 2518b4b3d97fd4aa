/*
 * Hooks shared by activities and fragments for setup and for loading indicators.
 */
package app.base;

public interface Loadable {
    public void initViews();

    public void initData();

    public void showLoading();

    public void hideLoading();
}
