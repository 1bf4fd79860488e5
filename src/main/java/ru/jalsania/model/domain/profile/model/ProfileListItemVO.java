/*
 * Binds ProfileAnyVO's type parameter, and its builder's, to these classes themselves.
 */
package ru.jalsania.model.domain.profile.model;

public class ProfileListItemVO extends ProfileAnyVO<ProfileListItemVO> {

    public static class Builder extends ProfileAnyVO.Builder<Builder> {

    }
}
