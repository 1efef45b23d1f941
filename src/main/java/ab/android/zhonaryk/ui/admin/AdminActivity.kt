/*
 * Admin screen that keeps two tab fragments, main and news, in one frame and switches between them
 * from a bottom navigation bar. Switching hides and shows rather than replaces, so each fragment
 * keeps its view and state. onCreate sets the data-bound layout, then addFragments adds or picks
 * up the fragments by tag and chooses the active one, and only then initBottomNav installs the
 * listener. activeFragment is the shared state telling the next tab swap which fragment to hide.
 */
package ab.android.zhonaryk.ui.admin

import ab.android.zhonaryk.R
import ab.android.zhonaryk.databinding.ActivityAdminBinding
import ab.android.zhonaryk.ui.admin.main.AdminMainFragment
import ab.android.zhonaryk.ui.admin.news.AdminNewsFragment
import ab.android.zhonaryk.utils.Constants
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class AdminActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAdminBinding

    /**
     * Fresh instances used on first launch; addFragments swaps in the manager's restored ones by
     * tag.
     */
    private var mainFragment: AdminMainFragment = AdminMainFragment()
    private var newsFragment: AdminNewsFragment = AdminNewsFragment()
    /**
     * Placeholder that is never added. addFragments sets activeFragment to the shown fragment before
     * any tab can be picked.
     */
    private var activeFragment: Fragment = Fragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin)

        addFragments()
        initBottomNav()
    }

    private fun initBottomNav() {
        binding.adminBottomnav.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // The menu ids carry client_ names but act here as the admin home and news tabs.
                when (item.itemId) {
                    R.id.client_home_nav -> {
                        supportFragmentManager.beginTransaction().apply {
                            hide(activeFragment)
                            show(mainFragment)
                        }.commit()
                        // Set after the commit is queued so the next selection hides this
                        // fragment; reselecting the same tab hides and shows it in one
                        // transaction, leaving it visible.
                        activeFragment = mainFragment
                    }
                    R.id.client_news_nav -> {
                        supportFragmentManager.beginTransaction().apply {
                            hide(activeFragment)
                            show(newsFragment)
                        }.commit()
                        activeFragment = newsFragment
                    }
                }
                // Returning true shows the tapped item as selected; ids not matched above are also
                // selected without a fragment change.
                return true
            }
        })
    }

    private fun addFragments() {
        // After recreation the fragment manager already holds these fragments: the fields take them
        // and the tag lookups skip adding again, so no duplicates stack in the frame.
        supportFragmentManager.findFragmentByTag(Constants.ADMIN_NEWS_FR)?.let { newsFragment = it as AdminNewsFragment }
        supportFragmentManager.findFragmentByTag(Constants.ADMIN_MAIN_FR)?.let { mainFragment = it as AdminMainFragment }
        // News is added hidden and main is added shown, so on first launch main is the visible
        // tab.
        if (supportFragmentManager.findFragmentByTag(Constants.ADMIN_NEWS_FR) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.admin_main_frame, newsFragment, Constants.ADMIN_NEWS_FR)
                hide(newsFragment)
            }.commit()
        }
        if (supportFragmentManager.findFragmentByTag(Constants.ADMIN_MAIN_FR) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.admin_main_frame, mainFragment, Constants.ADMIN_MAIN_FR)
            }.commit()
        }
        // Example: recreated while news was showing, main comes back hidden, so news becomes
        // active; on first launch main is not hidden, so main is active.
        activeFragment = if (mainFragment.isHidden) newsFragment else mainFragment
    }
}
