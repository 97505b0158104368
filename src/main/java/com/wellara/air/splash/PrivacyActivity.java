/*
 * Shows a fixed Chinese-language privacy policy on a toolbar screen. The whole policy is kept as
 * one HTML string in a field. initView inflates the layout, binds the text view through
 * ButterKnife, sets the title and renders that markup into the view with Html.fromHtml. The data
 * and listener hooks are left empty, so the text never changes after it is rendered. The generated
 * PrivacyActivity_ViewBinding fills tv_info, which is why binding has to come after the layout is
 * set.
 */
package com.wellara.air.splash;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.core.ToolBarActivity;

/**
 * Only the three init hooks of ToolBarActivity are implemented here, and only initView does any
 * work.
 */
public class PrivacyActivity extends ToolBarActivity {

    /**
     * ButterKnife sets this field by direct assignment from PrivacyActivity_ViewBinding, so it
     * must stay non-private and non-final. It is null until ButterKnife.bind runs in initView, and
     * unbind sets it back to null.
     */
    @BindView(R.id.tv_info)
    TextView tv_info;

    /**
     * The policy markup has six h1 section titles: scope, use of information, disclosure,
     * permissions, information security and policy changes. Each numbered clause is a p whose
     * number and text sit in separate font runs. The permissions section explains location use (to
     * fetch weather for the current position) and file access (to store user and device data
     * locally after login). Html.fromHtml skips tags it does not know, such as the o:p elements,
     * and collapses the embedded newlines into spaces, so neither shows on screen. Inner quotes
     * are escaped for Java, and edits must keep the pieces joined with plus signs.
     */
    String htmeString = "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。</font> 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。</span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "适用范围</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "1.</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "本</font><font face=\"Calibri\">\n" +
            "app</font><font face=\"宋体\">\n" +
            "属于内部使用，无需注册账号，相应的账号都已分配好。</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "2.</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "&nbsp;<font face=\"宋体\">\n" +
            "本应用严禁用户发布不良信息，如裸露、色情和亵渎内容，发布的内容我们会进行审核，一经发现不良信息，会禁用该用户的所有权限，予以封号处理。</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "信息使用</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "1.</font><font face=\"宋体\">\n" +
            "本应用不会向任何无关第三方提供、出售、出租、分享或交易项目信息</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "。</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "2. </font><font face=\"宋体\">\n" +
            "本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播相关项目信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "信息披露</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "在如下情况下，本应用将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "1. </font><font face=\"宋体\">\n" +
            "经您事先同意，向第三方披露；</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "2.</font><font face=\"宋体\">\n" +
            "为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "3. </font><font face=\"宋体\">\n" +
            "根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "4. </font><font face=\"宋体\">\n" +
            "如您出现违反所在国家有关法律、法规或者本应用服务协议或相关规则的情况，需要向第三方披露；</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "5. </font><font face=\"宋体\">\n" +
            "如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "6. </font><font face=\"宋体\">\n" +
            "在本应用平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，本应用有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠纷的解决。</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "7. </font><font face=\"宋体\">\n" +
            "其它本应用根据法律、法规或者网站政策认为合适的披露。</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "权限获取</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><p class=\"p\" style=\"font-size: medium; margin-right: 0pt;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "1.</font><font face=\"宋体\">\n" +
            "定</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "位权限</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "：首页获取当前的位置，再通过当前的位置获取当前的天气情况。</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium; margin-right: 0pt;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "2</font></span><span style=\"font-family: Calibri; font-size: 9pt;\">\n" +
            ".<font face=\"宋体\">\n" +
            "获取文件和照片权限</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "：登录页面登录成功以后把相关用户信息和设备信息保存到本地，方便下次更好快捷读取和使用。</font></span><span style=\"font-family: Calibri; font-size: 12pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "信息安全</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "本应用帐号均有安全保护功能，请妥善保管您的用户名及密码信息。本应用将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在</font>“完善的安全措施”。</span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<h1><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<font face=\"宋体\">\n" +
            "本隐私政策的更改</font></span></b><b><span style=\"font-family: 宋体; font-size: 10.5pt;\">\n" +
            "<o:p></o:p></span></b></h1><p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "1.</font><font face=\"宋体\">\n" +
            "如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>\n" +
            "<p class=\"p\" style=\"font-size: medium;\">\n" +
            "<span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<font face=\"Calibri\">\n" +
            "2.</font><font face=\"宋体\">\n" +
            "本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。</font></span><span style=\"font-family: 宋体; font-size: 9pt;\">\n" +
            "<o:p></o:p></span>\n" +
            "</p>";
    @Override
    public void initView() {
        // The layout must be inflated first. Binding looks tv_info up in the window's decor view
        // and throws if the view is not there yet.
        setContentView(R.layout.activity_privacy);
        // Binding must happen before the setText call below, because tv_info is null until this
        // line fills it.
        ButterKnife.bind(this);
        // The title is a literal rather than a string resource, so it does not change with the
        // device language.
        setStringTitle("隐私政策");
        // The one-argument fromHtml is deprecated from API 24 and behaves like legacy mode there.
        // The spanned result is built once, each time initView runs.
        tv_info.setText(Html.fromHtml(htmeString));
    }

    /**
     * No data to load, since all content is the constant markup already rendered in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * No listeners are needed because the screen only displays text.
     */
    @Override
    public void initListener() {

    }
}
