/*
 * Hosts a search view and handles its two callbacks: a search action carrying the typed text and a
 * back action. A non-empty text opens MainMainSearchActivity with that text under 'keyWord', while
 * empty text shows an error dialog; back closes the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;

import scut.carson_ho.searchview.ICallBack;
import scut.carson_ho.searchview.SearchView;
import scut.carson_ho.searchview.bCallBack;

public class SearchhistoryActivity extends AppCompatActivity {


    private SearchView searchView;
    private FengSweetDialogUtils mFengSweetDialogUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchhistory);
        searchView = (SearchView) findViewById(R.id.search_view);
       searchView.setOnClickSearch(new ICallBack() {
           @Override
           public void SearchAciton(String string) {
               if(string.isEmpty()){
                   FengSweetDialogUtils.showError(SearchhistoryActivity.this,"温馨提示","请输入需要搜索的内容");
               }else{
                   if(string.equals("")){
                       Toast.makeText(SearchhistoryActivity.this,"请输入搜索的药品或店铺",Toast.LENGTH_SHORT).show();
                   }else{
                       // The intent is built from the context held in App.context, but
                       // startActivity is still called on this activity, so it launches as from
                       // any activity.
                       Intent intent = new Intent(App.context, MainMainSearchActivity.class);
                       intent.putExtra("keyWord", string);
                       startActivity(intent);
                   }
               }
           }
       });
       // Back only finishes this activity; no search text is returned to the caller.
       searchView.setOnClickBack(new bCallBack() {
           @Override
           public void BackAciton() {
              finish();
           }
       });

    }
}
