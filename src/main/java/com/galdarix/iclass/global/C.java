/*
 * An interface used purely as a constant holder. It supplies a storage file name and keys for the
 * device id, token, account, password and first-login flag. The nested EditPersonData groups the
 * keys used when editing profile fields such as phone, email, education, language, skill, project
 * and others.
 */
package com.galdarix.iclass.global;

public interface C {

    String SHARED_PREFERENCES_NAME = "Lime";    //SharedPreferences存储文件名称
    String SHARED_PREFERENCES_DEVICE_ID = "DeviceId";   //SharedPreferences中设备id的键

    String AD_TOKEN = "AD_TOKEN";
    String USER_ACCOUNT = "user_account";   // 账号
    String USER_PASSWORD = "user_password"; // 密码
    String FIRST_LOGIN_APPLICATION = "first_login_application"; // 第一次登录

    /**
     * 编辑个人资料
     */
    public interface EditPersonData {
        /**
         * Fields in a nested interface are implicitly public static final, so each key is reached
         * as C.EditPersonData.EDIT_PHONE.
         */
        String EDIT_PHONE = "edit_phone";
        String EDIT_EMAIL = "edit_email";
        String EDIT_EDU = "edit_edu";
        String EDIT_EDU_SCHOOL_NAME = "edit_edu_school_name";
        String EDIT_EDU_MAJOR_NAME = "edit_edu_major_name";
        String EDIT_TYPE = "edit_type";
        String EDIT_LANG = "edit_lang";
        String EDIT_LANG_TYPE = "edit_lang_type";
        String EDIT_LANG_GRADE = "edit_lang_grade";
        String EDIT_LANG_CERTIFICATE = "edit_lang_certificate";
        String EDIT_SKILL = "edit_skill";
        String EDIT_SKILL_NAME = "edit_skill_name";
        String EDIT_SKILL_CERTIFICATE = "edit_skill_certificate";
        String EDIT_PROJECT = "edit_project";
        String EDIT_PROJECT_NAME = "edit_project_name";
        String EDIT_PROJECT_INTRODUCTION = "edit_project_introduction";
        String EDIT_PROJECT_THROUGH = "edit_project_through";
        String EDIT_OTHERS = "edit_others";
        String EDIT_OTHERS_DESCRIBE = "edit_others_describe";
    }
}
