package app.database.dao;

import com.solvoto.devel.database.model.Announcement;

/**
 * Declares insert, which AnnouncementDaoImpl implements.
 */
public interface AnnouncementDao {

    void insert(Announcement announcement);
}
