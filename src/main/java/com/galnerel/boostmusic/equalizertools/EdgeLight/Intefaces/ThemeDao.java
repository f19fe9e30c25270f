/*
 * Room DAO over the ThemeModel table, mapped to ThemeSettings.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;

import java.util.List;

/**
 * Data access for stored ThemeSettings rows. The LiveData methods return observable lists;
 * getThemeByTitle returns one row directly.
 */
@Dao
public interface ThemeDao {
    @Insert
    void insert(ThemeSettings theme);

    @Update
    void update(ThemeSettings theme);

    /**
     * IsCustom is compared with the text literal 'false', so this returns rows whose column holds
     * that string, while getDefaultThemes below matches 'true'.
     */
    @Query("SELECT * FROM ThemeModel WHERE IsCustom =='false'")
    LiveData<List<ThemeSettings>> getMyThemes();

    @Query("SELECT * FROM ThemeModel WHERE IsCustom =='true'")
    LiveData<List<ThemeSettings>> getDefaultThemes();

    @Query("SELECT * FROM ThemeModel Where title =?")
    ThemeSettings getThemeByTitle(String name);

    /**
     * Only rows whose mostUseTheme is 3 or more qualify; a value of exactly 2 is excluded.
     */
    @Query("SELECT * FROM ThemeModel WHERE mostUseTheme > 2")
    LiveData<List<ThemeSettings>> getCommonThemes();

    @Query("Delete From ThemeModel Where id = ?")
    void deleteById(int id);

    @Query("Update ThemeModel SET isSetTheme=? Where id=?")
    void setSelected(boolean isSelected, int id);

    /**
     * With no WHERE clause this writes every row, so calling it with false and then
     * setSelected(true, id) leaves only that row flagged.
     */
    @Query("Update ThemeModel SET isSetTheme=?")
    void setAllSelected(boolean isSelected);

    @Insert
    void insertAll(List<ThemeSettings> themes);
}
