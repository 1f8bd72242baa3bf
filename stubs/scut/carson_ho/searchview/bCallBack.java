// Small replacement for Carson_Ho SearchView: told that the back button was pressed.
package scut.carson_ho.searchview;

public interface bCallBack {
    void BackAciton();
}
