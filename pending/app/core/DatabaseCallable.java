/*
 * Runs one insert or one delete of a profile entity through a DAO's adapters, inside a transaction
 * on the DAO's database. It returns Unit, so it can be handed to anything that executes a
 * Callable.
 */
package app.core;

import kotlin.Unit;
import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.concurrent.Callable;

public final class DatabaseCallable implements Callable {
  // 0 inserts the entity, any other value deletes it.
  public final int action;
  public final EventBuilder dao;
  public final ProfileEntity entity;

  public DatabaseCallable(EventBuilder eventBuilder, ProfileEntity profileEntity, int i) {
    this.action = i;
    this.dao = eventBuilder;
    this.entity = profileEntity;
  }

  @Override
  public final Object call() {
    switch (this.action) {
      case 0: {
        EventBuilder dao = this.dao;
        AppDatabase database = (CyriTixDatabase_Impl) dao.database;
        // setTransactionSuccessful is reached only if the adapter call returns normally;
        // endTransaction in finally always runs, and an exception from the adapter still
        // propagates to the caller.
        database.beginTransaction();
        try {
          ((InsertAdapter) dao.insertAdapter).insert(this.entity);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return Unit.INSTANCE;
      }
      default: {
        EventBuilder dao = this.dao;
        AppDatabase database = (CyriTixDatabase_Impl) dao.database;
        database.beginTransaction();
        try {
          ((DeleteAdapter) dao.deleteAdapter).delete(this.entity);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
