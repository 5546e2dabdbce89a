package com.nordero;

public final class R {
    public static final class anim {
        public static final int slide_left_in=0x7f040000;
        public static final int slide_left_out=0x7f040001;
        public static final int slide_right_in=0x7f040002;
        public static final int slide_right_out=0x7f040003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int backcontactbtn=0x7f020001;
        public static final int backfocus=0x7f020002;

        public static final int background=0x7f020003;
        public static final int ca3=0x7f020004;
        public static final int call=0x7f020005;
        public static final int catclose=0x7f020006;
        public static final int catgheader=0x7f020007;
        public static final int catinputtextbox=0x7f020008;
        public static final int catreadotherbtn=0x7f020009;
        public static final int catreadownbtn=0x7f02000a;

        public static final int catreadownsaurabh=0x7f02000b;
        public static final int catreadownsaurabhfocus=0x7f02000c;
        public static final int catreadownsaurabhfocus1=0x7f02000d;

        public static final int catupload=0x7f02000e;
        public static final int catuploadbtn=0x7f02000f;

        public static final int catuploadfocus=0x7f020010;
        public static final int catuploadsaurabh=0x7f020011;
        public static final int catuploadsaurabhfocus=0x7f020012;
        public static final int catuploadsaurabhfocus1=0x7f020013;
        public static final int close=0x7f020014;
        public static final int contact=0x7f020015;
        public static final int contactfocus=0x7f020016;
        public static final int contactheader=0x7f020017;
        public static final int contectsbtn=0x7f020018;
        public static final int edit=0x7f020019;
        public static final int edit_hover=0x7f02001a;
        public static final int editbtn=0x7f02001b;
        public static final int editfocus=0x7f02001c;
        public static final int edittab=0x7f02001d;
        public static final int edittabxml=0x7f02001e;
        public static final int facebook=0x7f02001f;
        public static final int facebook_icon=0x7f020020;
        public static final int facebookbtn=0x7f020021;
        public static final int facebookfocus=0x7f020022;
        public static final int favorite=0x7f020023;
        public static final int favoritetab=0x7f020024;
        public static final int favourite=0x7f020025;
        public static final int fun=0x7f020026;
        public static final int funzone_hover=0x7f020027;
        public static final int header=0x7f020028;
        public static final int home=0x7f020029;
        public static final int home_hover=0x7f02002a;
        public static final int ic_launcher=0x7f02002b;
        public static final int ic_launcher_phone=0x7f02002c;

        public static final int inputtextbox=0x7f02002d;
        public static final int like=0x7f02002e;
        public static final int likebtn=0x7f02002f;
        public static final int likefocus=0x7f020030;
        public static final int listbackground=0x7f020031;
        public static final int moretab=0x7f020032;
        public static final int popupbackground=0x7f020033;
        public static final int postyourshayariheader=0x7f020034;
        public static final int radardrawable=0x7f020035;

        public static final int readownshayari=0x7f020036;
        public static final int readownshayarifocus=0x7f020037;
        public static final int readuesershayari=0x7f020038;
        public static final int readuesershayarifocus=0x7f020039;
        public static final int select=0x7f02003a;
        public static final int selectbutton=0x7f02003b;
        public static final int selectedtile=0x7f02003c;
        public static final int selectfocus=0x7f02003d;
        public static final int send=0x7f02003e;
        public static final int sendbtn=0x7f02003f;
        public static final int sendfocus=0x7f020040;
        public static final int sendquotesheader=0x7f020041;
        public static final int sendsms=0x7f020042;
        public static final int sendsmsbtn=0x7f020043;
        public static final int sendsmsfocus=0x7f020044;
        public static final int shayaribackground=0x7f020045;
        public static final int sms=0x7f020046;
        public static final int smsfocus=0x7f020047;
        public static final int smssendbtn=0x7f020048;
        public static final int splash=0x7f020049;
        public static final int unselectedtile=0x7f02004a;
        public static final int upload=0x7f02004b;
        public static final int uploadbtn=0x7f02004c;
        public static final int uploadfocus=0x7f02004d;
    }
    public static final class id {
        public static final int Button1=0x7f060025;
        public static final int Button2=0x7f060026;
        public static final int CheckBox01=0x7f06002b;
        public static final int EditText1=0x7f060024;
        public static final int TextView1=0x7f060027;
        public static final int ad=0x7f060031;
        public static final int add=0x7f060030;
        public static final int backtoedit=0x7f060033;
        public static final int backtomain=0x7f06000e;
        public static final int bannerimage=0x7f060032;
        public static final int cancel=0x7f060009;
        public static final int candle12=0x7f060016;
        public static final int catreadown=0x7f060014;
        public static final int catreaduser=0x7f060015;
        public static final int catupload=0x7f060013;
        public static final int contactEntryText=0x7f060007;
        public static final int contactEntryid=0x7f060006;
        public static final int contactList=0x7f06002a;
        public static final int detailsText=0x7f06000d;
        public static final int frame=0x7f06001a;
        public static final int horizontal_pager=0x7f060004;
        public static final int imageButton1=0x7f06001e;
        public static final int imageButton2=0x7f06001d;
        public static final int imageButton3=0x7f06001c;
        public static final int indicator=0x7f060019;
        public static final int linearLayout1=0x7f060017;
        public static final int mainListView=0x7f06000a;
        public static final int name=0x7f06002c;
        public static final int numberedittext=0x7f06000f;
        public static final int numberofitem=0x7f060018;
        public static final int pageText=0x7f060029;
        public static final int pager=0x7f060023;
        public static final int phone=0x7f06002d;
        public static final int phonecontacts=0x7f060010;
        public static final int radio_btn_0=0x7f060001;
        public static final int radio_btn_1=0x7f060002;
        public static final int radio_btn_2=0x7f060003;
        public static final int relativeLayout1=0x7f060008;
        public static final int relativeLayout2=0x7f06001b;
        public static final int scrollView=0x7f06001f;
        public static final int scrollView1=0x7f06000c;
        public static final int secondview=0x7f060022;
        public static final int send=0x7f06000b;
        public static final int sendsmsedit=0x7f060012;
        public static final int sendsmsshayari=0x7f060036;
        public static final int shayariedittext=0x7f060034;
        public static final int simple_demo_btn=0x7f060005;
        public static final int smsedittext=0x7f060011;
        public static final int tabs=0x7f060000;
        public static final int tempwebview=0x7f06002f;
        public static final int textView1=0x7f060021;
        public static final int textView3=0x7f060020;
        public static final int uploadshayari=0x7f060035;
        public static final int viewflipholder=0x7f06002e;
        public static final int webview=0x7f060028;
    }
    public static final class layout {
        public static final int activity_tabbed_horizontal_pager_demo=0x7f030000;
        public static final int contact_entry=0x7f030001;
        public static final int contectsscreen=0x7f030002;
        public static final int details=0x7f030003;
        public static final int editinsms=0x7f030004;
        public static final int editoptionscreen=0x7f030005;
        public static final int likeactivity=0x7f030006;
        public static final int lovecontent=0x7f030007;
        public static final int lovehome=0x7f030008;
        public static final int main=0x7f030009;
        public static final int main1=0x7f03000a;
        public static final int main11=0x7f03000b;
        public static final int main12=0x7f03000c;
        public static final int mainf=0x7f03000d;
        public static final int moreactivityscreen=0x7f03000e;
        public static final int owntipactivity=0x7f03000f;
        public static final int page=0x7f030010;
        public static final int phonebook=0x7f030011;
        public static final int simplerow=0x7f030012;
        public static final int smsflipscreen=0x7f030013;
        public static final int splash=0x7f030014;
        public static final int tabhost=0x7f030015;
        public static final int uploadshayari=0x7f030016;
        public static final int uploadtipse=0x7f030017;
        public static final int userscreen=0x7f030018;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int text=0x7f050002;
    }
}
