/*
 * Builds an options menu from the sections string array and shows the matching fragment in the
 * activity's content area, at first launch and whenever a menu item is picked. Each item's id is
 * its position, and show uses that id to index a fixed fragment array, so the array's order must
 * match the fragments.
 */
package in.ellerel.nccindia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the fragment that
        // was showing.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] sections = getResources().getStringArray(R.array.sections);
        for (int i = 0; i < sections.length; i++) {
            // Id and order both equal i, so the selected item's id is the index that show expects.
            menu.add(0, i, i, sections[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        show(item.getItemId());
        return true;
    }

    private void show(int section) {
        // Fresh instances are built on every call, and the section must be 0 to 4.
        Fragment[] fragments = {new AimsFragment(), new ncc_motto(), new ncc_song(), new cadet_ranks(), new directorates()};
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragments[section]).commit();
    }
}
