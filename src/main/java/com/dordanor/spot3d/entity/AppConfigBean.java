/*
 * Data holder for app configuration: one nested version section carrying the login_first setting
 * as a raw string, with plain getters and setters and no checks.
 */
package com.dordanor.spot3d.entity;

public class AppConfigBean {

    private VersionConfig version_config;

    public VersionConfig getVersion_config() {
        return version_config;
    }

    public void setVersion_config(VersionConfig version_config) {
        this.version_config = version_config;
    }

    public static class VersionConfig {
        private String login_first;

        public String getLogin_first() {
            return login_first;
        }

        public void setLogin_first(String login_first) {
            this.login_first = login_first;
        }
    }
}
