package com.privivio.ll.cicero.dbc.fbi;

/**
 * The client credentials used for obtaining a token from the FBI authentication endpoint
 */
class FbiCredentials {
    /**
     * Set once in the constructor; neither value is checked for null.
     */
    final String username;
    final String password;

    FbiCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
