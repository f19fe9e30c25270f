package com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces;

import androidx.lifecycle.LiveData;
import androidx.room.f1_2;
import androidx.room.k0_2;
import androidx.room.k3_2;
import androidx.room.p0_2;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;

import java.util.List;

/**
 * Data access for stored ThemeSettings rows. The LiveData methods return observable lists;
 * findByName returns one row directly.
 */
@k0_2
public interface ThemeDao {
    @k3_2
    void insert(ThemeSettings theme);

    @f1_2
    void delete(ThemeSettings theme);

    LiveData<List<ThemeSettings>> getAllThemes();

    LiveData<List<ThemeSettings>> getAllLive();

    ThemeSettings findByName(String name);

    LiveData<List<ThemeSettings>> getSelectedLive();

    @p0_2
    void deleteById(int id);

    void updateStatus(boolean isSelected, int id);

    void setAllEnabled(boolean isSelected);

    void replaceAll(List<ThemeSettings> themes);
}
