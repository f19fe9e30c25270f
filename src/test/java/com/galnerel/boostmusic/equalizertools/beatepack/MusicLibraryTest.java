/*
 * Robolectric tests for LibraryActivity and the screens it opens, run against MediaStore rows that
 * setUp inserts through the TestMediaStore rule before each test. The data are four songs, of
 * which "Ding" has is_music 0 and is left out of every list, giving three songs, albums First (id
 * 10) and Second (id 20), artists Ann and Bob, and genres Rock (Alpha, Bravo) and Jazz (Charlie).
 * A third genre, "Empty", has no members and is expected not to be listed. A pick made in a tab,
 * details screen or search travels back as a result intent carrying the song's path, name and
 * album-art URI, which assertSong rebuilds from the same inputs. Tests reopen LibraryActivity to
 * check the remembered tab, and reset the static ad spacing in tearDown.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import static com.galnerel.boostmusic.equalizertools.TestSupport.clickRow;
import static com.galnerel.boostmusic.equalizertools.TestSupport.idle;
import static com.galnerel.boostmusic.equalizertools.TestSupport.row;
import static com.galnerel.boostmusic.equalizertools.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galnerel.boostmusic.equalizertools.Loader.AlbumLoader;
import com.galnerel.boostmusic.equalizertools.Loader.ArtistLoader;
import com.galnerel.boostmusic.equalizertools.Loader.GenreLoader;
import com.galnerel.boostmusic.equalizertools.Loader.PlaylistLoader;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.TestMediaStore;
import com.galnerel.boostmusic.equalizertools.Utility.AlbumArtUtils;
import com.galnerel.boostmusic.equalizertools.Utility.PlaylistUtils;
import com.galnerel.boostmusic.equalizertools.fragments.AlbumsFragment;
import com.galnerel.boostmusic.equalizertools.fragments.ArtistsFragment;
import com.galnerel.boostmusic.equalizertools.fragments.GenresFragment;
import com.galnerel.boostmusic.equalizertools.fragments.LibrarySongsFragment;
import com.galnerel.boostmusic.equalizertools.fragments.PlaylistFragment;
import com.galnerel.boostmusic.equalizertools.model.Album;
import com.galnerel.boostmusic.equalizertools.model.Artist;
import com.galnerel.boostmusic.equalizertools.model.Genre;
import com.google.android.material.tabs.TabLayout;
import com.iten.galnerel.utils.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The music library on MediaStore rows inserted through a test provider (TestMediaStore).
 */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {
    /**
     * Installs the test MediaStore provider around each test so the inserts below go to a fresh
     * store.
     */
    @Rule
    public final ExternalResource store = TestMediaStore.rule();
    private Context context;
    /**
     * Row ids kept for the tests that add these songs to a playlist.
     */
    private long alpha, charlie;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // song(title, artist, artistId, album, albumId, isMusic): Alpha and Charlie share album
        // First (10), Alpha and Bravo share artist Ann (1).
        alpha = song("Alpha", "Ann", 1, "First", 10, 1);
        long bravo = song("Bravo", "Ann", 1, "Second", 20, 1);
        charlie = song("Charlie", "Bob", 2, "First", 10, 1);
        // is_music 0, so loaders and lists are expected to skip this row.
        song("Ding", "System", 3, "Tones", 30, 0);
        long rock = named(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, "Rock");
        member(MediaStore.Audio.Genres.Members.getContentUri("external", rock), alpha, 0);
        member(MediaStore.Audio.Genres.Members.getContentUri("external", rock), bravo, 0);
        long jazz = named(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, "Jazz");
        member(MediaStore.Audio.Genres.Members.getContentUri("external", jazz), charlie, 0);
        // A genre with no members; the genre tab and GenreLoader are expected to count only Jazz
        // and Rock.
        named(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, "Empty");
    }

    @After
    public void tearDown() {
        // AdConfig.LIST_VIEW_PER_AD is static, so the value set by the ad test is put back to 0
        // after every test.
        AdConfig.LIST_VIEW_PER_AD = 0;
    }

    /**
     * Inserts one audio row and returns its id, parsed from the last path segment of the returned
     * URI. The _data path comes from the lower-cased title, e.g. "Alpha" becomes
     * "/music/alpha.mp3", which assertSong expects back. Every song lasts 65000 ms.
     */
    private long song(String title, String artist, long artistId, String album, long albumId, int music) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("artist", artist);
        values.put("artist_id", artistId);
        values.put("album", album);
        values.put("album_id", albumId);
        values.put("_data", "/music/" + title.toLowerCase() + ".mp3");
        values.put("duration", 65000);
        values.put("is_music", music);
        return Long.parseLong(resolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values).getLastPathSegment());
    }

    /**
     * Inserts a row with only a name into a genres or playlists table and returns its new id.
     */
    private long named(Uri uri, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        return Long.parseLong(resolver().insert(uri, values).getLastPathSegment());
    }

    /**
     * Adds one song to a genre or playlist members table; play_order sets its place in a playlist.
     */
    private void member(Uri members, long audioId, int order) {
        ContentValues values = new ContentValues();
        values.put("audio_id", audioId);
        values.put("play_order", order);
        resolver().insert(members, values);
    }

    private ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Opens the library and selects a tab, then idles so the pager creates that tab's fragment and
     * its list loads. The selected tab is also the one a later LibraryActivity reopens on.
     */
    private static LibraryActivity library(int tab) {
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        ((TabLayout) library.findViewById(R.id.library_tabs)).getTabAt(tab).select();
        idle();
        return library;
    }

    /**
     * Returns the first attached fragment of the given class. The AssertionError names the missing
     * class, so a test fails with a clear message rather than a null pointer.
     */
    private static <T extends Fragment> T fragment(LibraryActivity library, Class<T> type) {
        for (Fragment fragment : library.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(LibraryActivity library, Class<? extends Fragment> type, int id) {
        return fragment(library, type).getView().findViewById(id);
    }

    /**
     * Taps a row in a details screen, checks it finished with RESULT_OK and returns its result
     * intent.
     */
    private static Intent pick(Activity details, int position) {
        clickRow(details.findViewById(R.id.recyclerView), position);
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        return shadowOf(details).getResultIntent();
    }

    private static void assertSong(Intent result, String name, long albumId) {
        assertEquals("/music/" + name.toLowerCase() + ".mp3", result.getStringExtra("selected_music_path"));
        assertEquals(name, result.getStringExtra("selected_music_name"));
        assertEquals("content://media/external/audio/albumart/" + albumId, result.getStringExtra("selected_music_album"));
    }

    @Test
    public void tabsListTheInsertedMediaAndTheLastTabIsRemembered() {
        LibraryActivity library = library(1);
        TabLayout tabs = library.findViewById(R.id.library_tabs);
        // Tab order as used below: 0 playlists, 1 songs, 2 albums, 3 artists, 4 genres.
        assertEquals(5, tabs.getTabCount());
        assertEquals("Playlists", tabs.getTabAt(0).getText());
        // Three songs, as "Ding" is not music.
        assertEquals(3, list(library, LibrarySongsFragment.class, R.id.recyclerView).getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        idle();
        assertEquals(2, list(library, AlbumsFragment.class, R.id.recyclerView).getAdapter().getItemCount());
        tabs.getTabAt(3).select();
        idle();
        assertEquals(2, list(library, ArtistsFragment.class, R.id.recyclerView).getAdapter().getItemCount());
        tabs.getTabAt(4).select();
        idle();
        RecyclerView genres = list(library, GenresFragment.class, R.id.recyclerView);
        // Jazz sorts before Rock and the empty genre is dropped; "1 Song" is singular for Jazz's
        // single member.
        assertEquals(2, genres.getAdapter().getItemCount());
        assertEquals("Jazz", text(row(genres, 0), R.id.tv_title_rkappzia));
        assertEquals("1 Song", text(row(genres, 0), R.id.tv_info));

        // Built without selecting any tab, yet it opens on tab 4, the last one chosen above.
        LibraryActivity again = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        assertEquals(4, ((ViewPager) again.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(4, ((TabLayout) again.findViewById(R.id.library_tabs)).getSelectedTabPosition());
    }

    @Test
    public void albumPickIsReturnedThroughTheLibraryToItsCaller() {
        LibraryActivity library = library(2);
        // Row 0 is album First, whose songs are Alpha then Charlie, so pick position 1 returns
        // Charlie with album 10.
        clickRow(list(library, AlbumsFragment.class, R.id.recyclerView), 0);
        Intent open = shadowOf(library).getNextStartedActivityForResult().intent;
        assertEquals(AlbumDetailsActivity.class.getName(), open.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(AlbumDetailsActivity.class, open).setup().get();
        assertEquals("First", text(details.getWindow().getDecorView(), R.id.tv_title_rkappzia));
        Intent result = pick(details, 1);
        assertSong(result, "Charlie", 10);

        // Request code 1 stands for the details screen's request; the library passes the same song
        // on to its own caller and finishes.
        library.onActivityResult(1, Activity.RESULT_OK, result);
        assertTrue(library.isFinishing());
        assertSong(shadowOf(library).getResultIntent(), "Charlie", 10);
    }

    /**
     * Opens the given tab, taps its first row, checks which details screen is started, then picks
     * one of that screen's songs.
     */
    private void assertDetailsPick(int tab, Class<? extends Fragment> type, int listId, Class<? extends Activity> details,
                                   int position, String song, long albumId) {
        LibraryActivity library = library(tab);
        clickRow(list(library, type, listId), 0);
        Intent open = shadowOf(library).getNextStartedActivityForResult().intent;
        assertEquals(details.getName(), open.getComponent().getClassName());
        assertSong(pick(Robolectric.buildActivity(details, open).setup().get(), position), song, albumId);
    }

    @Test
    public void artistGenreAndPlaylistDetailsReturnThePickedSong() {
        long road = named(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "Road");
        member(MediaStore.Audio.Playlists.Members.getContentUri("external", road), charlie, 1);
        member(MediaStore.Audio.Playlists.Members.getContentUri("external", road), alpha, 2);
        // Artist row 0 is Ann, whose songs are Alpha then Bravo, so position 1 gives Bravo on
        // album 20.
        assertDetailsPick(3, ArtistsFragment.class, R.id.recyclerView, ArtistDetailsActivity.class, 1, "Bravo", 20);
        // Genre row 0 is Jazz, whose only song is Charlie.
        assertDetailsPick(4, GenresFragment.class, R.id.recyclerView, GenresDetailsActivity.class, 0, "Charlie", 10);
        // Road holds Charlie at play_order 1 and Alpha at 2, so position 1 being Alpha shows the
        // list follows play_order.
        assertDetailsPick(0, PlaylistFragment.class, R.id.rv_playlists, PlaylistDetailsActivity.class, 1, "Alpha", 10);
    }

    /**
     * Opens the add-playlist dialog, types the name and saves. The dialog is returned so the
     * caller can check whether saving closed it.
     */
    private static Dialog enterName(View playlists, String name) {
        playlists.findViewById(R.id.iv_add_playlist_rkappzia).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.tv_save_rkappzia).performClick();
        idle();
        return dialog;
    }

    @Test
    public void playlistIsCreatedRefusedUnderAnExistingNameAndDeleted() {
        LibraryActivity library = library(0);
        View root = fragment(library, PlaylistFragment.class).getView();
        // The first save of "Road" closes the dialog and the list shows one playlist.
        assertFalse(enterName(root, "Road").isShowing());
        RecyclerView playlists = root.findViewById(R.id.rv_playlists);
        assertEquals(1, playlists.getAdapter().getItemCount());
        assertEquals("Road", text(row(playlists, 0), R.id.tv_playlist_name));

        // A second "Road" keeps the dialog open, shows the exists message and leaves one playlist
        // in the store.
        assertTrue(enterName(root, "Road").isShowing());
        assertEquals(library.getString(R.string.playlist_exists, "Road"), ShadowToast.getTextOfLatestToast());
        assertEquals(1, PlaylistLoader.loadPlaylists(library).size());

        // Deleting goes through the row's popup menu and then a confirm dialog; once the list is
        // empty its empty view shows.
        row(playlists, 0).findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.remove_the_playlist));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_rkappzia).performClick();
        idle();
        assertFalse(PlaylistUtils.playlistExists(library, "Road"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void songsTabPickIsReturnedToTheCaller() {
        LibraryActivity library = library(1);
        // Songs are listed Alpha, Bravo, Charlie, so position 2 is Charlie on album 10.
        clickRow(list(library, LibrarySongsFragment.class, R.id.recyclerView), 2);
        assertTrue(library.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(library).getResultCode());
        assertSong(shadowOf(library).getResultIntent(), "Charlie", 10);
    }

    @Test
    public void searchIconClearOfTheBackArrowFindsSongsAlbumsAndArtistsByName() {
        LibraryActivity library = library(0);
        View back = library.findViewById(R.id.iv_back), searchIcon = library.findViewById(R.id.iv_search);
        // The back arrow must have a laid-out right edge, and the search icon must start at or
        // after it so the two do not overlap.
        assertTrue(back.getRight() > 0 && searchIcon.getLeft() >= back.getRight());
        searchIcon.performClick();
        Intent open = shadowOf(library).getNextStartedActivityForResult().intent;
        SearchLibraryActivity search = Robolectric.buildActivity(SearchLibraryActivity.class, open).setup().get();
        EditText box = search.findViewById(R.id.et_search_music_rkappzia);
        RecyclerView results = search.findViewById(R.id.rv_search);

        // The query matches "Bob" regardless of case; the results are a section header followed by
        // the matching item.
        box.setText("BOB");
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Artists", text(row(results, 0), R.id.tv_header));
        assertEquals("Bob", text(row(results, 1), R.id.tv_title_rkappzia));

        box.setText("first");
        assertEquals("Albums", text(row(results, 0), R.id.tv_header));
        // The query matches album First, whose info line counts its two songs; tapping it opens
        // album 10's details.
        assertEquals("2 Songs", text(row(results, 1), R.id.tv_info));
        clickRow(results, 1);
        Intent album = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(AlbumDetailsActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(10, album.getLongExtra("albumId", 0));

        // No song, album or artist matches, so the empty view shows.
        box.setText("zzz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());

        // Only Alpha matches; tapping a song row finishes the search with that song as its result.
        box.setText("alp");
        assertEquals("Songs", text(row(results, 0), R.id.tv_header));
        clickRow(results, 1);
        assertTrue(search.isFinishing());
        assertSong(shadowOf(search).getResultIntent(), "Alpha", 10);
    }

    @Test
    public void loadersGroupMusicRowsByAlbumArtistAndGenre() {
        // Three songs because "Ding" is skipped; album First holds two songs, and album 10 lists
        // Charlie second.
        assertEquals(3, AlbumLoader.getAllSongs(context).size());
        ArrayList<Album> albums = AlbumLoader.getAllAlbums(context);
        assertEquals(2, albums.size());
        assertEquals("First", albums.get(0).getName());
        assertEquals(2, albums.get(0).songs.size());
        assertEquals("Charlie", AlbumLoader.getAlbumById(context, 10).songs.get(1).title);
        ArrayList<Artist> artists = ArtistLoader.getAllArtists(context);
        assertEquals("Ann", artists.get(0).getName());
        // Ann has Alpha on First and Bravo on Second, so two albums and two songs.
        assertEquals("2 Albums | 2 Songs", AlbumArtUtils.getArtistInfo(artists.get(0)));
        ArrayList<Genre> genres = GenreLoader.getAllGenres(context);
        assertEquals(2, genres.size());
        // Genres sort Jazz then Rock; Rock has Alpha and Bravo.
        assertEquals("Rock", genres.get(1).name);
        assertEquals(2, genres.get(1).songCount);
    }

    @Test
    public void playlistExistsOnlyUnderItsExactName() {
        PlaylistUtils.createPlaylist(context, "Road");
        // An existing name is not found through a longer name that merely begins with it.
        assertFalse(PlaylistUtils.playlistExists(context, "Road trip"));
    }

    @Test
    public void adSlotsTakeEverySecondPositionAndPicksStillReturnTheirSong() {
        // With LIST_VIEW_PER_AD at 2, album 10's two songs become five rows: type 1 at positions
        // 0, 2 and 4, and songs at 1 and 3. Position 3 is therefore the second song, Charlie.
        AdConfig.LIST_VIEW_PER_AD = 2;
        Intent open = new Intent(context, AlbumDetailsActivity.class).putExtra("albumId", 10L);
        Activity details = Robolectric.buildActivity(AlbumDetailsActivity.class, open).setup().get();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(5, adapter.getItemCount());
        for (int position = 0; position < 5; position++) {
            assertEquals(position % 2 == 0 ? 1 : 0, adapter.getItemViewType(position));
        }
        assertSong(pick(details, 3), "Charlie", 10);
    }
}
