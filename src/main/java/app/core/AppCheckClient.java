package app.core;

import com.cyritix.core.database.CyriTixDatabase_Impl;

/**
 * One of the DAO classes the generated database builds and hands out. No caller in the program
 * runs a query through it yet, so it holds only its database.
 */
public final class AppCheckClient {
    public final CyriTixDatabase_Impl database;

    public AppCheckClient(CyriTixDatabase_Impl database) {
        this.database = database;
    }
}
