/*
 * Hosts the client's home and news fragments in one frame and switches between them with the
 * bottom navigation. Both fragments are added once and afterwards only hidden or shown, so each
 * keeps its views while the other is visible. activeFragment records the visible fragment so that
 * each switch hides exactly that one. Back pops the back stack if it has entries, and otherwise
 * asks before finishing the activity.
 */
package ab.android.zhonaryk.ui.client

import ab.android.zhonaryk.R
import ab.android.zhonaryk.databinding.ActivityMainBinding
import ab.android.zhonaryk.ui.client.main.ClientMainFragment
import ab.android.zhonaryk.ui.client.news.ClientNewsFragment
import ab.android.zhonaryk.utils.Constants

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * These fresh instances are used only when the fragment manager holds no restored copy,
     * because addFragments replaces them in that case.
     */
    private var mainFragment = ClientMainFragment()
    private var newsFragment = ClientNewsFragment()
    /**
     * Placeholder until addFragments sets it to the shown fragment.
     */
    private var activeFragment: Fragment = Fragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        addFragments()

        initBottomNav()

    }


    private fun initBottomNav() {
        binding.clientBottomnav.setOnNavigationItemSelectedListener {
            when(it.itemId){
                // Showing and hiding avoids recreating views; selecting the tab that is already
                // shown hides and then shows the same fragment, so it stays visible.
                R.id.client_home_nav -> {
                    supportFragmentManager
                        .beginTransaction()
                        .hide(activeFragment)
                        .show(mainFragment)
                        .commit()
                    activeFragment = mainFragment
                }
                R.id.client_news_nav -> {
                    supportFragmentManager
                        .beginTransaction()
                        .hide(activeFragment)
                        .show(newsFragment)
                        .commit()
                    activeFragment = newsFragment
                }
            }
            // Returning true marks the tapped item as selected in the bar.
            true
        }
    }

    private fun addFragments(){
        // The fields take the fragments that the fragment manager restores after recreation, and
        // the tag check stops a second copy being added.
        supportFragmentManager.findFragmentByTag(Constants.CLIENT_NEWS_FR)?.let { newsFragment = it as ClientNewsFragment }
        supportFragmentManager.findFragmentByTag(Constants.CLIENT_MAIN_FR)?.let { mainFragment = it as ClientMainFragment }
        if (supportFragmentManager.findFragmentByTag(Constants.CLIENT_NEWS_FR) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_frame, newsFragment, Constants.CLIENT_NEWS_FR).hide(newsFragment)
                .commit()
        }
        if (supportFragmentManager.findFragmentByTag(Constants.CLIENT_MAIN_FR) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_frame, mainFragment, Constants.CLIENT_MAIN_FR).commit()
        }

        // After recreation, the restored hidden state decides which tab was showing; on a first
        // start the main fragment is shown and the news fragment is hidden.
        activeFragment = if (mainFragment.isHidden) newsFragment else mainFragment
    }



    override fun onBackPressed() {
        // Tab switches add nothing to the back stack, so pressing back does not undo them.
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else showAlertDialog()
    }

    private fun showAlertDialog() {
        val okb = getString(R.string.ok_text)
        val cnb = getString(R.string.cancel_text)
        // OK finishes the activity; Cancel or a tap outside only closes the dialog.
        MaterialAlertDialogBuilder(this).setTitle(getString(R.string.attention_text))
            .setMessage(getString(R.string.signout_from_app_text))
            .setPositiveButton(okb) { _, _ -> finish() }
            .setNegativeButton(cnb) { di, _ ->
                di.dismiss()
            }
            .setCancelable(true)
            .show()
    }
}
