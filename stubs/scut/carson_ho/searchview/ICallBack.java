// Small replacement for Carson_Ho SearchView: told the text to search for.
package scut.carson_ho.searchview;

public interface ICallBack {
    void SearchAciton(String string);
}
