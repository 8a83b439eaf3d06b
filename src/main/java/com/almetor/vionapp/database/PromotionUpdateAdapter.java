/*
 * Builds the UPDATE statement that Room's deletion-or-update adapter runs for a Promotion, and
 * binds one entity's fields to it. The statement rewrites all thirteen columns of the promotion
 * row whose id matches, with the entity's id bound both in SET and in WHERE.
 */
package com.almetor.vionapp.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.almetor.vionapp.repository.Promotion;

public final class PromotionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public PromotionUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, undo its changes and raise
        // an error; an id that matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `promotion` SET `id` = ?,`no` = ?,`thumb` = ?,`logo` = ?,`action_text` = ?,`reward` = ?,`name` = ?,`des` = ?,`video_link` = ?,`promoted_link` = ?,`status` = ?,`willBeClaimedAt` = ?,`timer` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        Promotion entity = (Promotion) o;
        // Positions 1 to 13 follow the SET column order of createQuery exactly, so adding or
        // moving a column there means renumbering here. For a Promotion with id 7, positions 1 and
        // 14 both receive 7, so row 7 is rewritten with its id unchanged.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNo());
        // Each nullable string column gets bindNull when its getter returns null, and bindString
        // only otherwise.
        if (entity.getThumb() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getThumb());
        }
        if (entity.getLogo() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getLogo());
        }
        if (entity.getAction_text() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getAction_text());
        }
        // Reward is bound as an integer value with no null check.
        statement.bindLong(6, entity.getReward());
        if (entity.getName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getName());
        }
        if (entity.getDes() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getDes());
        }
        if (entity.getVideo_link() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getVideo_link());
        }
        if (entity.getPromoted_link() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getPromoted_link());
        }
        // Status, willBeClaimedAt and timer fill positions 11 to 13, the last SET columns before
        // the WHERE placeholder.
        statement.bindLong(11, entity.getStatus());
        statement.bindLong(12, entity.getWillBeClaimedAt());
        statement.bindLong(13, entity.getTimer());
        // WHERE `id` = ?
        statement.bindLong(14, entity.getId());
    }
}
