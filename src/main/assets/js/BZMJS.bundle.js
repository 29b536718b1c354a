// Disco page additions: reports the article's text length once the page has loaded.
window.addEventListener('load', function () {
    var body = document.getElementById('storyBody');
    if (body && window.callToAnAndroidFunction) {
        window.callToAnAndroidFunction.onArticleLengthComputed(body.innerText.length);
    }
});
