/*
 * Shows the app's user service agreement as formatted text on a screen that extends
 * ToolBarActivity. The whole agreement is kept as one HTML string in a field. initView inflates
 * the layout, binds tv_info through ButterKnife, sets the screen title and passes the string
 * through Html.fromHtml, and the styled result becomes the TextView's text. Binding goes through
 * UserAgreementActivity_ViewBinding, which writes straight into tv_info, so the layout has to be
 * set before binding, and binding has to finish before the text is set. initData and initListener
 * do no work here.
 */
package com.wellara.air.splash;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.core.ToolBarActivity;

/**
 * Overrides the three setup methods of ToolBarActivity, and only initView has a body, which builds
 * the screen from the layout and the embedded agreement string.
 */
public class UserAgreementActivity extends ToolBarActivity{

    /**
     * Assigned by UserAgreementActivity_ViewBinding through a direct write to target.tv_info, so
     * this field cannot be made private. It stays null until ButterKnife.bind runs, and the
     * required-view lookup throws if the inflated layout has no view with this id.
     */
    @BindView(R.id.tv_info)
    TextView tv_info;
    /**
     * The agreement as a single HTML document: one p block holds the opening notice, and h1 blocks
     * hold both the six section headings (special notice, account login, account security, service
     * content, termination, disclaimer) and the numbered items under them. The markup also
     * contains o:p elements and inline style attributes. Html.fromHtml applies only the tags it
     * supports and ignores the rest while still showing their text. The embedded \n sequences are
     * treated as whitespace by the parser, so line breaks on screen come from the block tags, not
     * from these. Any double quote added to the markup must stay escaped as \" to keep the Java
     * literal valid.
     */
    String htmeString = "<h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "一、特别提示</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "在此特别提醒您（用户）在</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "使用云岚</font><font face=\"Calibri\">\n" +
            "app</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "之前，请认真阅读本《</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "云岚</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "用户服务协议》</font> （以下简称<font face=\"Calibri\">\n" +
            "“</font><font face=\"宋体\">\n" +
            "协议</font><font face=\"Calibri\">\n" +
            "”</font><font face=\"宋体\">\n" +
            "），确保您充分理解本协议中各条款。请您审慎阅读并选择接受或不接受本协议。除非您接受本协议所有条款，否则您无权登录或使用本协议所涉服务。您的登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "二、账号</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "登录</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "1<font face=\"宋体\">\n" +
            "、</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "鉴于本应用是内部使用账号，所以需要提前去和云岚服务售后人员申请账号，一旦申请完账号就可以使用和登录本</font><font face=\"Calibri\">\n" +
            "APP</font><font face=\"宋体\">\n" +
            "。</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "2<font face=\"宋体\">\n" +
            "、在用户使用本服务时，</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "App</font><font face=\"宋体\">\n" +
            "需要申请用户的位置权限用户确定用户的位置来提供天气服务。同时还需要存储权限用来存储相关信息。</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "三、账户安全</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "1<font face=\"宋体\">\n" +
            "、用户一旦</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "申请账号成功</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "，成为</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "云岚</font><font face=\"Calibri\">\n" +
            "APP</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "的用户，将得到一个用户名和密码，并有权利使用自己的用户名及密码随时登陆</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "云岚</font><font face=\"Calibri\">\n" +
            "APP</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "。</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "四、服务内容</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "1<font face=\"宋体\">\n" +
            "、</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "查看云岚设备的运行情况</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "：</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "2<font face=\"宋体\">\n" +
            "、</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "查看本地天气和一周的天气变化</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "。</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "五、服务的终止</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "1<font face=\"宋体\">\n" +
            "、在下列情况下，</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "云岚示例集团</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "有权终止向用户提供服务：</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "1<font face=\"宋体\">\n" +
            "）在用户违反本服务协议相关规定时，</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "云岚示例集团</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "有权终止向该用户提供服务。</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "2<font face=\"宋体\">\n" +
            "）用户不得通过程序或人工方式进行对本</font><font face=\"Calibri\">\n" +
            "APP</font><font face=\"宋体\">\n" +
            "破解及其它危害本</font><font face=\"Calibri\">\n" +
            "APP</font><font face=\"宋体\">\n" +
            "的操作，若发现用户有该类行为，</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "云岚示例集团</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "将立即终止服务。</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "六、免责与赔偿声明</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "1<font face=\"宋体\">\n" +
            "、请用户在使用过程中，对自己的账号密码妥善保管，不要告知他人，避免给您带来不必要的损失。</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "2<font face=\"宋体\">\n" +
            "、本协议最终解释权归</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "云岚示例集团</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "所有。</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1><h1><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "3<font face=\"宋体\">\n" +
            "、本协议从 </font><font face=\"Calibri\">\n" +
            "2</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "021</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "年</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "10</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "月</font><font face=\"Calibri\">\n" +
            "1</font></span><span style=\"font-family: 宋体; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "0</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "日起适用</font></span><span style=\"font-family: Calibri; font-weight: normal; font-size: 9pt;\">\n" +
            "<o:p></o:p></span></h1>";

    /**
     * Builds the whole screen in one pass, and the order of the four steps matters, because each
     * step depends on the one before it.
     */
    @Override
    public void initView() {
        // Has to come first, because binding searches the activity's decor view for R.id.tv_info,
        // and before this content view is set that search finds nothing and throws.
        setContentView(R.layout.activity_useragree);
        // Runs UserAgreementActivity_ViewBinding against this activity, which assigns tv_info. The
        // setText call below would hit a null field if it ran before this line.
        ButterKnife.bind(this);
        // Passes the title text, the Chinese for "User Agreement", to the base class.
        setStringTitle("用户协议");
        // Html.fromHtml turns the string into a Spanned with heading and bold styling applied, so
        // the TextView shows formatted text rather than raw tags. The string is parsed again on
        // every call to initView.
        tv_info.setText(Html.fromHtml(htmeString));
    }

    /**
     * Left empty because the screen's only content is the embedded string already shown by
     * initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Left empty because nothing on this screen has a listener to register.
     */
    @Override
    public void initListener() {

    }
}
