/*
 * Supplies the library pager with a new fragment for each tab position, mapping positions 0 to 4
 * onto the playlist, song, album, artist and genre lists. The tab count comes from the caller and
 * is returned unchanged as the page count.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnerel.boostmusic.equalizertools.fragments.AlbumsFragment;
import com.galnerel.boostmusic.equalizertools.fragments.ArtistsFragment;
import com.galnerel.boostmusic.equalizertools.fragments.GenresFragment;
import com.galnerel.boostmusic.equalizertools.fragments.LibrarySongsFragment;
import com.galnerel.boostmusic.equalizertools.fragments.PlaylistFragment;

/**
 * The library tabs in LibraryActivity's order: Playlists, Songs, Albums, Artists, Genres.
 */
public class LibraryPagerAdapter extends FragmentStatePagerAdapter {

    private final int tabCount;

    public LibraryPagerAdapter(FragmentManager fragmentManager, int tabCount) {
        // With this behaviour only the visible tab's fragment is resumed and the others stop at
        // started, so work done in their onResume, such as ad loading, waits until that tab is
        // shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PlaylistFragment();
            case 1:
                return new LibrarySongsFragment();
            case 2:
                return new AlbumsFragment();
            case 3:
                return new ArtistsFragment();
            // Any position from 4 up falls here, so a tab count above 5 would repeat the genre
            // list.
            default:
                return new GenresFragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
