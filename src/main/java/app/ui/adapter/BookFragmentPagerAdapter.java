package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter that acts as a data source for the fragments that the view pager displays.
 */
public class BookFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

  public ArrayList<Fragment> fragments = new ArrayList<>();

  public BookFragmentPagerAdapter(@NonNull androidx.fragment.app.FragmentManager fm) {
    super(fm, 1);
  }

  public BookFragmentPagerAdapter(@NonNull androidx.fragment.app.FragmentManager fm, List<Fragment> fragments) {
    super(fm, 1);
    // The fragments are copied into this adapter's own list, so later changes to the caller's list
    // do not reach it.
    this.fragments.addAll(fragments);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int newPosition) {
    return fragments.get(newPosition);
  }

}
