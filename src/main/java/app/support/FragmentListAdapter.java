/*
 * ViewPager2 adapter that serves one page per element of a given list, casting each element to
 * Fragment.
 */
package app.support;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentStateAdapter {
   private ArrayList fragments;

   public FragmentListAdapter(Fragment fragment, ArrayList fragments) {
      super(fragment.getChildFragmentManager(), fragment.getLifecycle());
      // The list is stored by reference, so later changes to it change the pages; a non-Fragment
      // element fails with ClassCastException in createFragment.
      this.fragments = fragments;
   }

   @Override
   public Fragment createFragment(int position) {
      Object item = this.fragments.get(position);
      return (Fragment)item;
   }

   @Override
   public int getItemCount() {
      return this.fragments.size();
   }
}
